/*
 * Declares the typed view references for an edit form with email and password fields, a logo,
 * header and footer sub-bindings, a message text and a submit button. A concrete subclass finds
 * these views in the inflated layout and passes them to the constructor. The constructor hands the
 * component, root and field count to ViewDataBinding and stores the views in final fields that
 * callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final HDSLeftIconTextInputLayout emailInputLayout;
    @NonNull
    public final HDSLeftIconTextField emailField;
    @NonNull
    public final HDSLeftIconTextInputLayout passwordInputLayout;
    @NonNull
    public final HDSLeftIconTextField passwordField;
    @NonNull
    public final CustomThemeFrameLayout frameLayout;
    @NonNull
    public final CustomThemeImageView logoImage;
    /**
     * headerBinding and footerBinding are bindings of their own, so the views inside them are
     * reached through those objects rather than through fields of this class.
     */
    @NonNull
    public final TitleImageBinding headerBinding;
    @NonNull
    public final BaseImageCaptionBinding footerBinding;
    @NonNull
    public final HDSBodyTextView messageText;
    @NonNull
    public final HDSCustomThemeButton submitButton;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HDSLeftIconTextInputLayout emailInputLayout, HDSLeftIconTextField emailField, HDSLeftIconTextInputLayout passwordInputLayout
        , HDSLeftIconTextField passwordField, CustomThemeFrameLayout frameLayout, CustomThemeImageView logoImage
        , LinearLayout emailErrorLayout, LinearLayout passwordErrorLayout, TitleImageBinding headerBinding, BaseImageCaptionBinding footerBinding
        , HDSToolbar toolbar, HDSBodyTextView messageText, HDSCustomThemeButton submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInputLayout = emailInputLayout;
        this.emailField = emailField;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordField = passwordField;
        this.frameLayout = frameLayout;
        this.logoImage = logoImage;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.messageText = messageText;
        this.submitButton = submitButton;
    }
}
