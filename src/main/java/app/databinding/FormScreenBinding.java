/*
 * Holds final references to the views of a form screen, so that a subclass can wire them once and
 * callers can reach them directly. The views include email and name fields, toolbar images, a
 * list, a submit button and several included layouts. The constructor hands component, root and
 * index to ViewDataBinding first and then copies the views into fields that never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormScreenBinding extends ViewDataBinding {

    // views
    public final HDSLeftIconTextField emailField;
    public final HDSLeftIconTextInputLayout emailInputLayout;
    public final HDSLeftIconTextField nameField;
    public final HDSLeftIconTextInputLayout nameInputLayout;
    public final FrameLayout progressContainer;
    public final CustomThemeImageView avatarImage;
    public final ImageView closeImage;
    public final ImageView backImage;
    public final ImageView searchImage;
    /**
     * The binding object of an included layout, not a view. Its views are reached through that
     * binding's own fields.
     */
    public final ConstraintCaptionBinding statusInclude;
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout bottomLayout;
    /**
     * Also an included layout's binding, typed TitleImageBinding, so it carries its own rebind
     * state apart from this binding.
     */
    public final TitleImageBinding headerInclude;
    public final CustomThemeRelativeLayout contentLayout;
    /**
     * A third included binding, typed BaseImageCaptionBinding. This is the same type that
     * LoginHeaderBinding reads back from its included layout_powered_by.
     */
    public final BaseImageCaptionBinding poweredByInclude;
    public final RelativeLayout rootLayout;
    public final RecyclerView itemList;
    public final HDSCustomThemeButton submitButton;
    public final CustomThemeTextView captionText;
    public final HDSBodyTextView helperText;
    /**
     * linCommunity, linDorteRex, linPeople and linLounge are four LinearLayouts passed at the end
     * of the argument list. Because they share a type, only their position in the constructor call
     * tells them apart.
     */
    public final LinearLayout linCommunity;
    public final LinearLayout linDorteRex;
    public final LinearLayout linPeople;
    public final LinearLayout linLounge;

    public FormScreenBinding(Object bindingComponent, View root, int index, HDSLeftIconTextField emailField,
            HDSLeftIconTextInputLayout emailInputLayout, HDSLeftIconTextField nameField,
            HDSLeftIconTextInputLayout nameInputLayout, FrameLayout progressContainer,
            CustomThemeImageView avatarImage, ImageView closeImage, ImageView backImage, ImageView searchImage,
            ConstraintCaptionBinding statusInclude, LinearLayout headerLayout, LinearLayout formLayout,
            LinearLayout buttonLayout, LinearLayout footerLayout, LinearLayout bottomLayout,
            TitleImageBinding headerInclude, CustomThemeRelativeLayout contentLayout,
            BaseImageCaptionBinding poweredByInclude, HDSToolbar toolbar, RelativeLayout rootLayout,
            RecyclerView itemList, HDSCustomThemeButton submitButton, CustomThemeTextView titleText,
            CustomThemeTextView captionText, CustomThemeTextView subtitleText, CustomThemeTextView footerText,
            HDSBodyTextView helperText, HDSBodyTextView errorText, LinearLayout linCommunity,
            LinearLayout linDorteRex, LinearLayout linPeople, LinearLayout linLounge) {
        // ViewDataBinding is initialised before any field is stored, and each argument is stored
        // as given, with no null checks. Argument order must match the parameter list exactly
        // because many parameters share a type. For example, swapping emailField and nameField
        // would still compile but would bind the wrong views.
        super(bindingComponent, root, index);
        this.emailField = emailField;
        this.emailInputLayout = emailInputLayout;
        this.nameField = nameField;
        this.nameInputLayout = nameInputLayout;
        this.progressContainer = progressContainer;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.statusInclude = statusInclude;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.poweredByInclude = poweredByInclude;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.submitButton = submitButton;
        this.captionText = captionText;
        this.helperText = helperText;
        this.linCommunity = linCommunity;
        this.linDorteRex = linDorteRex;
        this.linPeople = linPeople;
        this.linLounge = linLounge;
    }
}
