/*
 * Abstract binding for a row with an icon inside a container and a body text, kept as final fields
 * set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ImageBodyTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final com.torritra.theme.views.CustomThemeImageView iconImage;
    public final android.widget.RelativeLayout iconContainer;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView bodyText;

    public ImageBodyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torritra.theme.views.CustomThemeImageView iconImage
        , android.widget.RelativeLayout iconContainer
        , com.torritra.hdscomponents.textview.HDSBodyTextView bodyText
        ) {
        // The root and the local field count go to ViewDataBinding before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.bodyText = bodyText;
    }

    /**
     * Inflates item_language_layout unattached, with the default binding component; the layout's
     * binding must be an ImageBodyTextBinding or the implicit cast fails.
     */
    public static ImageBodyTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_language_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
