/*
 * Abstract binding that exposes a single ImageView, which the constructor stores after the
 * ViewDataBinding super constructor has run. The static inflate method builds an instance from
 * R.layout.layout_session_sponsors_item with no parent and the default binding component, so the
 * caller must attach the returned root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public abstract class IconImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconImage;

    public IconImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconImage = iconImage;
    }

    public static IconImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_sponsors_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
