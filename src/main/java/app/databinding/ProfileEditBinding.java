/*
 * Holds typed references for a form layout: five HDSLeftIconTextField inputs with five
 * HDSLeftIconTextInputLayout holders, a checkbox, a logo frame and image, two labels, a submit
 * button and three nested binding objects. Callers work with these without findViewById. The class
 * is abstract, so a subclass constructor creates it. That constructor passes the component, root
 * and local field count to ViewDataBinding, then assigns every final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * This is a CheckBox, so its state is read with isChecked().
     */
    @NonNull
    public final CheckBox animFirst;

    @NonNull
    public final HDSLeftIconTextField editText;

    @NonNull
    public final HDSLeftIconTextInputLayout editTextLayout;

    @NonNull
    public final HDSLeftIconTextField editText2;

    @NonNull
    public final HDSLeftIconTextInputLayout editTextLayout2;

    @NonNull
    public final HDSLeftIconTextField editText3;

    @NonNull
    public final HDSLeftIconTextInputLayout editTextLayout3;

    @NonNull
    public final HDSLeftIconTextField editText4;

    @NonNull
    public final HDSLeftIconTextInputLayout editTextLayout4;

    @NonNull
    public final HDSLeftIconTextField editText5;

    @NonNull
    public final HDSLeftIconTextInputLayout editTextLayout5;

    @NonNull
    public final CustomThemeFrameLayout frmLogo;

    @NonNull
    public final CustomThemeImageView imgLogo;

    /**
     * This is a binding typed ConstraintCaptionBinding, not a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final ConstraintCaptionBinding layoutImg;

    /**
     * This is also a binding object, typed TitleImageBinding.
     */
    @NonNull
    public final TitleImageBinding mainPanel;

    @NonNull
    public final CustomThemeRelativeLayout rlSignUp;

    /**
     * This is a binding typed BaseImageCaptionBinding, the third binding object in this class.
     */
    @NonNull
    public final BaseImageCaptionBinding sectionProfile;

    @NonNull
    public final HDSBodyTextView tvEventLabel;

    @NonNull
    public final HDSBodyTextView tvSignupLabel;

    /**
     * This is an HDSCustomThemeButton, not a text view, so the form's submit clicks are attached
     * here.
     */
    @NonNull
    public final HDSCustomThemeButton tvSignupSubmit;

    /**
     * Many neighbouring parameters share a type, such as the HDSLeftIconTextField and LinearLayout
     * runs, so a wrong order compiles but wires the wrong views. Keep the order exactly as listed.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox animFirst, HDSLeftIconTextField editText,
        HDSLeftIconTextInputLayout editTextLayout, HDSLeftIconTextField editText2,
        HDSLeftIconTextInputLayout editTextLayout2, HDSLeftIconTextField editText3,
        HDSLeftIconTextInputLayout editTextLayout3, HDSLeftIconTextField editText4,
        HDSLeftIconTextInputLayout editTextLayout4, HDSLeftIconTextField editText5,
        HDSLeftIconTextInputLayout editTextLayout5, CustomThemeFrameLayout frmLogo,
        CustomThemeImageView imgLogo, ConstraintCaptionBinding layoutImg, LinearLayout linButton,
        LinearLayout linEvent, LinearLayout linError, LinearLayout linField, LinearLayout linSignup,
        TitleImageBinding mainPanel, CustomThemeRelativeLayout rlSignUp, BaseImageCaptionBinding sectionProfile,
        HDSToolbar toolbarSignup, RecyclerView tvCmsList, HDSBodyTextView tvEventLabel,
        HDSBodyTextView tvSignupLabel, HDSCustomThemeButton tvSignupSubmit, TextView txtError) {
        // ViewDataBinding must be built before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animFirst = animFirst;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.editText2 = editText2;
        this.editTextLayout2 = editTextLayout2;
        this.editText3 = editText3;
        this.editTextLayout3 = editTextLayout3;
        this.editText4 = editText4;
        this.editTextLayout4 = editTextLayout4;
        this.editText5 = editText5;
        this.editTextLayout5 = editTextLayout5;
        this.frmLogo = frmLogo;
        this.imgLogo = imgLogo;
        this.layoutImg = layoutImg;
        this.mainPanel = mainPanel;
        this.rlSignUp = rlSignUp;
        this.sectionProfile = sectionProfile;
        this.tvEventLabel = tvEventLabel;
        this.tvSignupLabel = tvSignupLabel;
        this.tvSignupSubmit = tvSignupSubmit;
    }
}
