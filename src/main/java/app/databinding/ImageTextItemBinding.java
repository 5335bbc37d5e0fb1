package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Holds three view references for an image-and-title item. The constructor's index is the
 * observed-field count handed to ViewDataBinding. The fields are final, so they are set only here.
 */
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
}
