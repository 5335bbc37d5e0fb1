/*
 * Abstract binding for a form screen with a standard text field and its input layout, three body
 * texts, a submit button, a frame layout, an image, a relative layout and three included layouts.
 * The included layouts are held as their own bindings. The constructor passes the base arguments
 * to ViewDataBinding and copies twelve of its arguments into public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class TextFieldFormBinding extends ViewDataBinding {

    @NonNull
    public final HDSStandardTextField firstTextField;
    @NonNull
    public final CustomThemeFrameLayout frameLayout;
    /**
     * This field and the other two include fields hold child bindings, not views.
     */
    @NonNull
    public final ConstraintCaptionBinding constraintCaptionInclude;
    @NonNull
    public final TitleImageBinding titleImageInclude;
    @NonNull
    public final CustomThemeRelativeLayout relativeLayout;
    @NonNull
    public final HDSBodyTextView secondBodyText;
    @NonNull
    public final HDSBodyTextView firstBodyText;
    @NonNull
    public final CustomThemeImageView imageView;
    @NonNull
    public final BaseImageCaptionBinding imageCaptionInclude;
    @NonNull
    public final HDSBodyTextView thirdBodyText;
    @NonNull
    public final HDSCustomThemeButton submitButton;
    @NonNull
    public final HDSStandardTextInputLayout firstTextInputLayout;

    /**
     * Parameters are matched by position. The three HDSBodyTextView arguments share a type, so
     * their order decides which becomes first, second or third body text. buttonLinearLayout and
     * toolbar are not copied into fields.
     */
    public TextFieldFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            HDSStandardTextField firstTextField, HDSStandardTextInputLayout firstTextInputLayout,
            CustomThemeFrameLayout frameLayout, CustomThemeImageView imageView,
            ConstraintCaptionBinding constraintCaptionInclude, LinearLayout buttonLinearLayout,
            TitleImageBinding titleImageInclude, CustomThemeRelativeLayout relativeLayout,
            BaseImageCaptionBinding imageCaptionInclude, HDSToolbar toolbar, HDSBodyTextView firstBodyText,
            HDSBodyTextView secondBodyText, HDSBodyTextView thirdBodyText, HDSCustomThemeButton submitButton) {
        // Must come first. It registers the root and the local field count with the data binding
        // base class.
        super(bindingComponent, root, localFieldCount);
        this.firstTextField = firstTextField;
        this.frameLayout = frameLayout;
        this.constraintCaptionInclude = constraintCaptionInclude;
        this.titleImageInclude = titleImageInclude;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.secondBodyText = secondBodyText;
        this.firstBodyText = firstBodyText;
        this.imageCaptionInclude = imageCaptionInclude;
        this.thirdBodyText = thirdBodyText;
        this.submitButton = submitButton;
        // The input layout is assigned last, though it is the second view parameter. The order of
        // these assignments has no effect on the result.
        this.firstTextInputLayout = firstTextInputLayout;
    }
}
