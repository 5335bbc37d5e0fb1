/*
 * Holds the views of a profile form so screens can fill and read them directly. A subclass passes
 * the layout's views in a fixed order and the constructor stores the ones this class names,
 * matching by position: several fields take a later argument of their type, such as firstRow from
 * linearLayout9. The class declares no methods beyond the constructor; the fields are final
 * references set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Abstract, so a subclass supplies the ViewDataBinding callbacks and calls the constructor below.
 */
public abstract class ProfileFormLayoutBinding extends ViewDataBinding {

    @NonNull
    public final HDSCustomThemeButton submitButton;

    /**
     * The counter edit fields follow argument order: first name, last name, email, phone, company
     * and designation take the first six, then city, zip and address the seventh, eighth and
     * ninth.
     */
    @NonNull
    public final CustomEditTextWithCounter firstNameInput;

    @NonNull
    public final CustomEditTextWithCounter lastNameInput;

    @NonNull
    public final CustomEditTextWithCounter emailInput;

    @NonNull
    public final CustomEditTextWithCounter phoneInput;

    @NonNull
    public final CustomEditTextWithCounter companyInput;

    @NonNull
    public final CustomEditTextWithCounter designationInput;

    /**
     * A different view type from the counter fields; it is the eighth view argument, between
     * designation and city.
     */
    @NonNull
    public final HDSLeftIconTextField countryInput;

    @NonNull
    public final CustomEditTextWithCounter cityInput;

    @NonNull
    public final CustomEditTextWithCounter zipInput;

    /**
     * bioEditText is the plain theme edit field passed eleventh, not one of the counter fields.
     */
    @NonNull
    public final CustomThemeEditText bioEditText;

    @NonNull
    public final CustomEditTextWithCounter addressInput;

    @NonNull
    public final RoundishImageView coverImage;

    @NonNull
    public final CustomThemeImageView logoImage;

    /**
     * Image fields map to the first of each type except backgroundImage, which takes
     * customThemeImageView2 while logoImage takes the first one.
     */
    @NonNull
    public final ImageView bannerImage;

    /**
     * The circular image view argument, passed fourth among the images after coverImage, logoImage
     * and bannerImage.
     */
    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final CustomThemeImageView backgroundImage;

    /**
     * itemsList is the first RecyclerView argument, passed right after the second ImageView.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final HDSLeftIconTextInputLayout searchInputLayout;

    @NonNull
    public final CustomThemeLinearLayout formContainer;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * The single NestedScrollView argument, passed after linearLayout12 and before linearLayout13.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final CustomThemeTextView titleText;

    @NonNull
    public final CustomThemeTextView subtitleText;

    @NonNull
    public final CustomThemeTextView helperText;

    /**
     * A plain TextView, the eleventh, not a theme text view like the other labels.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Positions are the contract: many arguments share a type, so a reordered call still compiles
     * but fills fields with the wrong views.
     */
    public ProfileFormLayoutBinding(
            Object obj,
            View objView,
            int i2,
            HDSCustomThemeButton hDSCustomThemeButton,
            CustomEditTextWithCounter customEditTextWithCounter,
            CustomEditTextWithCounter customEditTextWithCounter2,
            CustomEditTextWithCounter customEditTextWithCounter3,
            CustomEditTextWithCounter customEditTextWithCounter4,
            CustomEditTextWithCounter customEditTextWithCounter5,
            CustomEditTextWithCounter customEditTextWithCounter6,
            HDSLeftIconTextField hDSLeftIconTextField,
            CustomEditTextWithCounter customEditTextWithCounter7,
            CustomEditTextWithCounter customEditTextWithCounter8,
            CustomThemeEditText customThemeEditText,
            CustomEditTextWithCounter customEditTextWithCounter9,
            RoundishImageView roundishImageView,
            CustomThemeImageView customThemeImageView,
            ImageView imageView,
            CircularImageView circularImageView,
            CustomThemeImageView customThemeImageView2,
            ImageView imageView2,
            RecyclerView recyclerView,
            HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            LinearLayout linearLayout6,
            CustomThemeLinearLayout customThemeLinearLayout,
            LinearLayout linearLayout7,
            LinearLayout linearLayout8,
            LinearLayout linearLayout9,
            LinearLayout linearLayout10,
            LinearLayout linearLayout11,
            LinearLayout linearLayout12,
            NestedScrollView nestedScrollView,
            LinearLayout linearLayout13,
            RecyclerView recyclerView2,
            CustomThemeTextView customThemeTextView,
            CustomThemeTextView customThemeTextView2,
            CustomThemeTextView customThemeTextView3,
            CustomThemeTextView customThemeTextView4,
            CustomThemeTextView customThemeTextView5,
            CustomThemeTextView customThemeTextView6,
            CustomThemeTextView customThemeTextView7,
            CustomThemeTextView customThemeTextView8,
            CustomThemeTextView customThemeTextView9,
            CustomThemeTextView customThemeTextView10,
            CustomThemeTextView customThemeTextView11,
            CustomThemeTextView customThemeTextView12,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            CustomThemeTextView customThemeTextView13,
            TextView textView11,
            TextView textView12) {
        // ViewDataBinding receives the component, root view and i2, its count of observed local
        // fields.
        super(obj, objView, i2);
        this.submitButton = hDSCustomThemeButton;
        this.firstNameInput = customEditTextWithCounter;
        this.lastNameInput = customEditTextWithCounter2;
        this.emailInput = customEditTextWithCounter3;
        this.phoneInput = customEditTextWithCounter4;
        this.companyInput = customEditTextWithCounter5;
        this.designationInput = customEditTextWithCounter6;
        this.countryInput = hDSLeftIconTextField;
        this.cityInput = customEditTextWithCounter7;
        this.zipInput = customEditTextWithCounter8;
        this.bioEditText = customThemeEditText;
        this.addressInput = customEditTextWithCounter9;
        this.coverImage = roundishImageView;
        this.logoImage = customThemeImageView;
        this.bannerImage = imageView;
        this.avatarImage = circularImageView;
        this.backgroundImage = customThemeImageView2;
        this.itemsList = recyclerView;
        this.searchInputLayout = hDSLeftIconTextInputLayout;
        this.formContainer = customThemeLinearLayout;
        // Rows are picked out of thirteen LinearLayout arguments: linearLayout9, 11 and 12 become
        // firstRow, secondRow and thirdRow, while customThemeLinearLayout, passed between
        // linearLayout6 and linearLayout7, becomes formContainer.
        this.firstRow = linearLayout9;
        this.secondRow = linearLayout11;
        this.thirdRow = linearLayout12;
        this.scrollContainer = nestedScrollView;
        // Text fields skip by position too: customThemeTextView8 is titleText,
        // customThemeTextView11 subtitleText, customThemeTextView13, passed after the ten
        // TextViews, helperText, and textView11 errorText.
        this.titleText = customThemeTextView8;
        this.subtitleText = customThemeTextView11;
        this.helperText = customThemeTextView13;
        this.errorText = textView11;
    }
}
