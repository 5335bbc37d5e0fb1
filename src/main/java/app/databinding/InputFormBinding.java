/*
 * Abstract binding base that keeps final references to the views of a text input form, plus one
 * nested binding. A concrete subclass sets them all once through the constructor. The class holds
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    // views
    public final CustomThemeEditText inputEdit;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final HDSCustomThemeButton submitButton;
    public final CustomThemeImageView clearImage;
    public final LinearLayout inputLayout;
    public final CustomThemeLinearLayout buttonLayout;
    public final LinearLayout footerLayout;
    /**
     * A binding object for an included layout, not a view. It is built before the constructor is
     * called and passed in as an argument.
     */
    public final RoundishImageBinding includedBinding;
    public final LinearLayout bottomLayout;
    public final HDSCaptionTextView errorText;

    /**
     * Arguments are positional, and a subclass must pass views in exactly this order. Several
     * share a type (three LinearLayouts, two ImageViews), so a swap would still compile but bind
     * the wrong view to a field.
     */
    public InputFormBinding(Object bindingComponent, View root, int localFieldCount
        , CustomThemeEditText inputEdit
        , ImageView startIcon
        , ImageView endIcon
        , HDSCustomThemeButton submitButton
        , CustomThemeImageView clearImage
        , LinearLayout inputLayout
        , CustomThemeLinearLayout buttonLayout
        , LinearLayout footerLayout
        , RoundishImageBinding includedBinding
        , LinearLayout bottomLayout
        , HDSCaptionTextView errorText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.submitButton = submitButton;
        this.clearImage = clearImage;
        this.inputLayout = inputLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.includedBinding = includedBinding;
        this.bottomLayout = bottomLayout;
        this.errorText = errorText;
    }

}
