/*
 * Abstract binding base that keeps final references to an icon, a container layout and a caption
 * text view. The constructor sets each one once from views that a concrete subclass has located. A
 * static inflate builds the binding for one fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ImageCaptionBinding3 extends ViewDataBinding {

    // views
    public final CustomThemeImageView icon;
    public final CustomThemeLinearLayout container;
    public final HDSCaptionTextView captionText;

    public ImageCaptionBinding3(Object bindingComponent, View root, int localFieldCount
        , CustomThemeImageView icon
        , CustomThemeLinearLayout container
        , HDSCaptionTextView captionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.captionText = captionText;
    }
    // Static variables
    public static final int defaultState = 0;

    /**
     * Inflates R.layout.feed_filter_row_layout through the library with its default component. The
     * object returned is whichever binding class the library has registered for that layout.
     */
    public static ImageCaptionBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_filter_row_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
