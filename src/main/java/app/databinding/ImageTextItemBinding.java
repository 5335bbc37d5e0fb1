/*
 * Holds the image, container and title views of one list item and can inflate that item from
 * R.layout.item_survey_checkbox_radio. inflate returns the binding that ViewDataBinding creates
 * for that layout, typed as this abstract class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    // views
    public final CustomThemeImageView imageView;
    public final CustomThemeLinearLayout container;
    public final CustomThemeTextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageTextItemBinding(Object bindingComponent, View root, int index, CustomThemeImageView imageView,
            CustomThemeLinearLayout container, CustomThemeTextView titleText) {
        super(bindingComponent, root, index);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Uses the app-wide default DataBindingComponent. When attachToParent is false, parent is used
     * only to build the root's layout parameters and the root is not added to it.
     */
    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_checkbox_radio, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
