package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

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

}
