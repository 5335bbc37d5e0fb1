/*
 * Binds the onboarding profile layout to typed references, with no data variables. The static
 * INCLUDES and VIEWS_WITH_IDS tables say where each view and included layout lands in a 108-slot
 * array. The public constructor has ViewDataBinding.mapBindings fill that array from the inflated
 * root, and the private constructor casts each slot into the FormBinding2 constructor. It then
 * registers the five nested bindings, clears layout tags and schedules the first bind. After that,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this
 * binding and pass each call on to the same five nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Data binding for the onboarding profile form.
 */
public class OnboardProfileBinding extends FormBinding2 {

    /**
     * Sized 108 to match the slot count passed to mapBindings. The highest slot used anywhere
     * below is 107, so the slots run from 0 to 107.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(108);
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 11 to 107 are assigned
     * here. Slots 0 to 5 are the root and the include containers, and slots 6 to 10 hold the
     * included layouts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each call names a container slot, the included layout, and the slot its binding will
        // occupy. Here container slot 1 receives layout_cover_image_item at slot 6, which the
        // private constructor casts to CoverImageItemBinding.
        INCLUDES.setIncludes(
            1, new String[] {"layout_cover_image_item"}, new int[] {6},
            new int[] {R.layout.layout_cover_image_item});
        // Slots 7 and 8 both hold info_tooltip_onboarding, placed in containers 2 and 3. Both are
        // cast to BaseLinearTextBinding in the private constructor.
        INCLUDES.setIncludes(
            2, new String[] {"info_tooltip_onboarding"}, new int[] {7},
            new int[] {R.layout.info_tooltip_onboarding});
        INCLUDES.setIncludes(
            3, new String[] {"info_tooltip_onboarding"}, new int[] {8},
            new int[] {R.layout.info_tooltip_onboarding});
        // Containers 4 and 5 each receive layout_empty_screen, at slots 9 and 10. Both slots are
        // cast to EmptyScreenBinding, so a layout change here must keep those casts in step.
        INCLUDES.setIncludes(
            4, new String[] {"layout_empty_screen"}, new int[] {9},
            new int[] {R.layout.layout_empty_screen});
        INCLUDES.setIncludes(
            5, new String[] {"layout_empty_screen"}, new int[] {10},
            new int[] {R.layout.layout_empty_screen});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Insertion order does not matter because lookup is by id. What matters is that every slot
        // number is unique and below 108: a repeated slot would leave two ids competing for one
        // array entry, and a slot of 108 or more would fall outside the array.
        VIEWS_WITH_IDS.put(R.id.relToolbar, 11);
        VIEWS_WITH_IDS.put(R.id.ivReceptionClose, 12);
        VIEWS_WITH_IDS.put(R.id.tvSkip, 13);
        VIEWS_WITH_IDS.put(R.id.nestedScrollView, 14);
        VIEWS_WITH_IDS.put(R.id.relHeader, 15);
        VIEWS_WITH_IDS.put(R.id.llOnboardHeader, 16);
        VIEWS_WITH_IDS.put(R.id.ivProfile, 17);
        VIEWS_WITH_IDS.put(R.id.txtTitle, 18);
        VIEWS_WITH_IDS.put(R.id.txtDetail, 19);
        VIEWS_WITH_IDS.put(R.id.linContent, 20);
        VIEWS_WITH_IDS.put(R.id.linBasicProfile, 21);
        VIEWS_WITH_IDS.put(R.id.frmProfileImage, 22);
        VIEWS_WITH_IDS.put(R.id.txtProfilePlaceholder, 23);
        VIEWS_WITH_IDS.put(R.id.imgProfile, 24);
        VIEWS_WITH_IDS.put(R.id.imgEdit, 25);
        VIEWS_WITH_IDS.put(R.id.llDefaultFieldContainer, 26);
        VIEWS_WITH_IDS.put(R.id.linFirstName, 27);
        VIEWS_WITH_IDS.put(R.id.tvFirstName, 28);
        VIEWS_WITH_IDS.put(R.id.edtFirstName, 29);
        VIEWS_WITH_IDS.put(R.id.txtFirstNameErr, 30);
        VIEWS_WITH_IDS.put(R.id.linLastName, 31);
        VIEWS_WITH_IDS.put(R.id.tvLastName, 32);
        VIEWS_WITH_IDS.put(R.id.edtLastName, 33);
        VIEWS_WITH_IDS.put(R.id.txtLastNameErr, 34);
        VIEWS_WITH_IDS.put(R.id.linDesignation, 35);
        VIEWS_WITH_IDS.put(R.id.tvDesignation, 36);
        VIEWS_WITH_IDS.put(R.id.edtDesignation, 37);
        VIEWS_WITH_IDS.put(R.id.txtDesignationErr, 38);
        VIEWS_WITH_IDS.put(R.id.tvGender, 39);
        VIEWS_WITH_IDS.put(R.id.rvGender, 40);
        VIEWS_WITH_IDS.put(R.id.txtGenderErr, 41);
        VIEWS_WITH_IDS.put(R.id.linOrganization, 42);
        VIEWS_WITH_IDS.put(R.id.tvOrganisation, 43);
        VIEWS_WITH_IDS.put(R.id.edtOrganization, 44);
        VIEWS_WITH_IDS.put(R.id.txtOrganizationErr, 45);
        VIEWS_WITH_IDS.put(R.id.linCountry, 46);
        VIEWS_WITH_IDS.put(R.id.tvCountry, 47);
        VIEWS_WITH_IDS.put(R.id.edtCountry, 48);
        VIEWS_WITH_IDS.put(R.id.txtCountryErr, 49);
        VIEWS_WITH_IDS.put(R.id.linState, 50);
        VIEWS_WITH_IDS.put(R.id.tvState, 51);
        VIEWS_WITH_IDS.put(R.id.edtState, 52);
        VIEWS_WITH_IDS.put(R.id.txtStateErr, 53);
        VIEWS_WITH_IDS.put(R.id.linCity, 54);
        VIEWS_WITH_IDS.put(R.id.tvCity, 55);
        VIEWS_WITH_IDS.put(R.id.edtCity, 56);
        VIEWS_WITH_IDS.put(R.id.txtCityErr, 57);
        VIEWS_WITH_IDS.put(R.id.tvPhone, 58);
        VIEWS_WITH_IDS.put(R.id.linPhone, 59);
        VIEWS_WITH_IDS.put(R.id.imgPhone, 60);
        VIEWS_WITH_IDS.put(R.id.relPhoneCodeSpinner, 61);
        VIEWS_WITH_IDS.put(R.id.txtPhoneCode, 62);
        VIEWS_WITH_IDS.put(R.id.imgdown, 63);
        VIEWS_WITH_IDS.put(R.id.edtPhone, 64);
        VIEWS_WITH_IDS.put(R.id.txtPhoneErr, 65);
        VIEWS_WITH_IDS.put(R.id.linBio, 66);
        VIEWS_WITH_IDS.put(R.id.tvBio, 67);
        VIEWS_WITH_IDS.put(R.id.edtBio, 68);
        VIEWS_WITH_IDS.put(R.id.txtBioErr, 69);
        VIEWS_WITH_IDS.put(R.id.rvCoverImages, 70);
        VIEWS_WITH_IDS.put(R.id.extraSpace, 71);
        VIEWS_WITH_IDS.put(R.id.linSocialConection, 72);
        VIEWS_WITH_IDS.put(R.id.llSocialCustomFields, 73);
        VIEWS_WITH_IDS.put(R.id.infoViewLooking, 74);
        VIEWS_WITH_IDS.put(R.id.onBoardingAnim, 75);
        VIEWS_WITH_IDS.put(R.id.linLookingFor, 76);
        VIEWS_WITH_IDS.put(R.id.txtLookingForHeading, 77);
        VIEWS_WITH_IDS.put(R.id.lookingforInputLayout, 78);
        VIEWS_WITH_IDS.put(R.id.edtLookingFor, 79);
        VIEWS_WITH_IDS.put(R.id.lookingForRv, 80);
        VIEWS_WITH_IDS.put(R.id.linOffering, 81);
        VIEWS_WITH_IDS.put(R.id.txtOfferingHeading, 82);
        VIEWS_WITH_IDS.put(R.id.offeringInputLayout, 83);
        VIEWS_WITH_IDS.put(R.id.edtOffering, 84);
        VIEWS_WITH_IDS.put(R.id.offeringRv, 85);
        VIEWS_WITH_IDS.put(R.id.infoViewInterest, 86);
        VIEWS_WITH_IDS.put(R.id.edtTxtSearch, 87);
        VIEWS_WITH_IDS.put(R.id.recyclerViewInterest, 88);
        VIEWS_WITH_IDS.put(R.id.langauageTimezonePopup, 89);
        VIEWS_WITH_IDS.put(R.id.textInputLang, 90);
        VIEWS_WITH_IDS.put(R.id.edtLang, 91);
        VIEWS_WITH_IDS.put(R.id.textInputTimezone, 92);
        VIEWS_WITH_IDS.put(R.id.edtTimeZone, 93);
        VIEWS_WITH_IDS.put(R.id.ll_time_format, 94);
        VIEWS_WITH_IDS.put(R.id.swOnOff24HrTimeFormat, 95);
        VIEWS_WITH_IDS.put(R.id.llCustomParent, 96);
        VIEWS_WITH_IDS.put(R.id.tvCustomField, 97);
        VIEWS_WITH_IDS.put(R.id.llCustomFieldContainer, 98);
        VIEWS_WITH_IDS.put(R.id.linIndustry, 99);
        VIEWS_WITH_IDS.put(R.id.tvIndustry, 100);
        VIEWS_WITH_IDS.put(R.id.industryInputLayout, 101);
        VIEWS_WITH_IDS.put(R.id.edtIndustry, 102);
        VIEWS_WITH_IDS.put(R.id.txtIndustryErr, 103);
        VIEWS_WITH_IDS.put(R.id.industryRv, 104);
        VIEWS_WITH_IDS.put(R.id.footerSpacing, 105);
        VIEWS_WITH_IDS.put(R.id.linButtons, 106);
        VIEWS_WITH_IDS.put(R.id.txtContinue, 107);
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll runs.
     * This initializer runs after the superclass constructor returns and before the rest of the
     * private constructor's body.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for inflation code. mapBindings walks the view tree under root and uses the two
     * static tables to place each tagged or id'd view and each included binding into a 108-element
     * array. Any slot it cannot find stays null.
     */
    public OnboardProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 108, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * A separate private constructor lets the mapped array be computed once and then indexed many
     * times, while the superclass call still comes first as Java requires.
     */
    private OnboardProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast is positional, so the order must match the FormBinding2 constructor's
        // parameter list, and a slot holding a different view type fails here with
        // ClassCastException. For example, slot 68, which is edtBio in VIEWS_WITH_IDS, is passed
        // first as a CustomEditTextWithCounter.
        super(bindingComponent, root, 5
        , (CustomEditTextWithCounter) bindings[68]
        , (CustomEditTextWithCounter) bindings[56]
        , (CustomEditTextWithCounter) bindings[48]
        , (CustomEditTextWithCounter) bindings[37]
        , (CustomEditTextWithCounter) bindings[29]
        , (HDSLeftIconTextField) bindings[102]
        , (HDSLeftIconTextField) bindings[91]
        , (CustomEditTextWithCounter) bindings[33]
        , (HDSSuffixTextField) bindings[79]
        , (HDSSuffixTextField) bindings[84]
        , (CustomEditTextWithCounter) bindings[44]
        , (CustomThemeEditText) bindings[64]
        , (CustomEditTextWithCounter) bindings[52]
        , (HDSLeftIconTextField) bindings[93]
        , (HDSSearchView) bindings[87]
        , (EmptyScreenBinding) bindings[9]
        , (View) bindings[71]
        , (View) bindings[105]
        , (FrameLayout) bindings[22]
        , (CustomThemeImageView) bindings[25]
        , (ImageView) bindings[60]
        , (HDSCustomAvatarCircularImageView) bindings[24]
        , (ImageView) bindings[63]
        , (HDSLeftIconTextInputLayout) bindings[101]
        , (RecyclerView) bindings[104]
        , (HDSCustomInfoView) bindings[86]
        , (HDSCustomInfoView) bindings[74]
        , (BaseLinearTextBinding) bindings[8]
        , (HDSCustomAvatarCircularImageView) bindings[17]
        , (CustomThemeImageView) bindings[12]
        , (CustomThemeLinearLayout) bindings[89]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[66]
        , (CustomThemeLinearLayout) bindings[106]
        , (LinearLayout) bindings[54]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[46]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[27]
        , (CustomThemeLinearLayout) bindings[99]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[31]
        , (CustomThemeLinearLayout) bindings[76]
        , (LinearLayout) bindings[2]
        , (CustomThemeLinearLayout) bindings[81]
        , (LinearLayout) bindings[42]
        , (LinearLayout) bindings[59]
        , (LinearLayout) bindings[72]
        , (LinearLayout) bindings[50]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[98]
        , (LinearLayout) bindings[96]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[73]
        , (CustomThemeLinearLayout) bindings[94]
        , (RecyclerView) bindings[80]
        , (BaseLinearTextBinding) bindings[7]
        , (HDSFloatingHintTextInputLayout) bindings[78]
        , (NestedScrollView) bindings[14]
        , (EmptyScreenBinding) bindings[10]
        , (HDSFloatingHintTextInputLayout) bindings[83]
        , (RecyclerView) bindings[85]
        , (LottieAnimationView) bindings[75]
        , (RecyclerView) bindings[88]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[15]
        , (CustomThemeRelativeLayout) bindings[0]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[61]
        , (HDSToolbar) bindings[11]
        , (ShimmerRecyclerView) bindings[70]
        , (RecyclerView) bindings[40]
        , (CoverImageItemBinding) bindings[6]
        , (HDSCustomThemeSwitch) bindings[95]
        , (HDSLeftIconTextInputLayout) bindings[90]
        , (HDSLeftIconTextInputLayout) bindings[92]
        , (CustomThemeTextView) bindings[67]
        , (CustomThemeTextView) bindings[55]
        , (CustomThemeTextView) bindings[47]
        , (AppCompatTextView) bindings[97]
        , (CustomThemeTextView) bindings[36]
        , (CustomThemeTextView) bindings[28]
        , (CustomThemeTextView) bindings[39]
        , (CustomThemeTextView) bindings[100]
        , (CustomThemeTextView) bindings[32]
        , (CustomThemeTextView) bindings[43]
        , (CustomThemeTextView) bindings[58]
        , (HDSBodyTextView) bindings[13]
        , (CustomThemeTextView) bindings[51]
        , (TextView) bindings[69]
        , (TextView) bindings[57]
        , (HDSCustomThemeButton) bindings[107]
        , (TextView) bindings[49]
        , (TextView) bindings[38]
        , (HDSBodyTextView) bindings[19]
        , (TextView) bindings[30]
        , (TextView) bindings[41]
        , (TextView) bindings[103]
        , (TextView) bindings[34]
        , (CustomThemeTextView) bindings[77]
        , (CustomThemeTextView) bindings[82]
        , (TextView) bindings[45]
        , (CustomThemeTextView) bindings[62]
        , (TextView) bindings[65]
        , (TextView) bindings[23]
        , (TextView) bindings[53]
        , (HDSHeadingTextView) bindings[18]
        );
        // setContainedBinding records this binding as the parent of the nested one, so the nested
        // binding's rebind requests run through this one. The null check skips an include that
        // mapBindings did not find.
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        if (baseLinearText != null) {
            setContainedBinding(baseLinearText);
        }
        // Clearing the tag removes the marker that mapBindings used to locate these views, now
        // that they are stored in fields. The same holds for the three relative layouts below.
        this.linearSecond.setTag(null);
        this.linearThird.setTag(null);
        this.linearSixth.setTag(null);
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        if (includedPanel != null) {
            setContainedBinding(includedPanel);
        }
        this.relativeFirst.setTag(null);
        this.themeRelative.setTag(null);
        this.relativeSecond.setTag(null);
        if (includedList != null) {
            setContainedBinding(includedList);
        }
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first rebind. This must be the last step, after
        // every field and contained binding is set, because invalidateAll touches all five nested
        // bindings.
        invalidateAll();
    }

    /**
     * Sets a nonzero dirty flag, invalidates each nested binding the same way, and then asks for a
     * rebind. The next executeBindings pass then refreshes this binding and all five children.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includedList.invalidateAll();
        includedFooter.invalidateAll();
        baseLinearText.invalidateAll();
        includedBar.invalidateAll();
        includedPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero, or as soon as a nested binding
     * reports pending work, checked in a fixed order. Only the read of the binding's own flags is
     * done under the lock. A result of false means all six bindings are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (baseLinearText.hasPendingBindings()) {
            return true;
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no expressions of its own, a bind pass only clears this binding's flags and then runs
     * each nested binding's pending work through executeBindingsOn, in the same order used
     * elsewhere.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedList);
        executeBindingsOn(includedFooter);
        executeBindingsOn(baseLinearText);
        executeBindingsOn(includedBar);
        executeBindingsOn(includedPanel);
    }

    /**
     * Accepts any variable id by returning true and stores nothing, so setting a variable on this
     * binding has no effect on any view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false for every observable field change means no change ever marks this binding
     * dirty or schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
