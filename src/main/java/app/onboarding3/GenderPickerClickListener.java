/*
 * Opens a bottom sheet for picking a gender when a profile field is tapped. The sheet is titled
 * with the field name, lists genderOptions and starts from the field item's current value. Both
 * listeners attached to it get the same main field, field item, activity and the second field and
 * layout, so a choice can update the main field and that other input. The item may be null; every
 * other reference must be non-null or onClick throws.
 */
package app.onboarding3;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.ui.OptionsBottomSheet;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GenderPickerClickListener implements View.OnClickListener {
    public final String fieldName;
    /**
     * Raw ArrayList handed to the sheet as its option list; its element type is not checked here.
     */
    public final ArrayList genderOptions;
    /**
     * May be null; the click then still works and starts the sheet from an empty value.
     */
    public final UserProfileFieldsItem fieldItem;
    public final OnBoardingActivity activity;
    public final HDSSuffixTextField inputView;
    public final  HDSSuffixTextField otherInputView;
    public final HDSLeftIconTextInputLayout otherInputLayout;

    public GenderPickerClickListener(String fieldName, ArrayList genderOptions,
                                     UserProfileFieldsItem fieldItem, OnBoardingActivity activity,
                                     HDSSuffixTextField inputView, HDSSuffixTextField otherInputView,
                                     HDSLeftIconTextInputLayout otherInputLayout) {
        this.fieldName = fieldName;
        this.genderOptions = genderOptions;
        this.fieldItem = fieldItem;
        this.activity = activity;
        this.inputView = inputView;
        this.otherInputView = otherInputView;
        this.otherInputLayout =otherInputLayout;
    }


    @Override
    public final void onClick(View view) {
        int requestCode = OnBoardingActivity.REQUEST_CODE;
        // fieldItem is left out of these checks because a null item is handled just below.
        Intrinsics.checkNotNullParameter(this.fieldName, "$fieldNameLang");
        Intrinsics.checkNotNullParameter(this.genderOptions, "$genderOptions");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.inputView, "$inputView");
        Intrinsics.checkNotNullParameter(this.otherInputView, "$otherInputView");
        Intrinsics.checkNotNullParameter(this.otherInputLayout, "$otherInputLayout");
        String title = this.fieldName;
        ArrayList arrayList = this.genderOptions;
        UserProfileFieldsItem userProfileFieldsItem = this.fieldItem;
        String fieldValue;
        // A missing item or a missing value both become "", so the sheet always receives a
        // non-null current value.
        if (userProfileFieldsItem == null || (fieldValue = userProfileFieldsItem.getFieldValue()) == null) {
            fieldValue = "";
        }
        OptionsBottomSheet bottomSheet = OptionsBottomSheet.Companion.newInstance(title, arrayList, fieldValue, false, 0);

        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // The sheet uses the activity's own fragment manager and the tag OptionsBottomSheet
        // provides.
        bottomSheet.show(supportFragmentManager, OptionsBottomSheet.Companion.getTAG());
        HDSSuffixTextField hDSSuffixTextField = this.inputView;
        UserProfileFieldsItem it2 = this.fieldItem;
        OnBoardingActivity onBoardingActivity = this.activity;
        HDSSuffixTextField hDSSuffixTextField2 = this.otherInputView;
        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = this.otherInputLayout;
        // The listeners are set on the same sheet instance just shown; the final true is passed to
        // setListeners as given.
        bottomSheet.setListeners(new ProfileFieldChangeListener(hDSSuffixTextField, it2, onBoardingActivity, hDSSuffixTextField2, hDSLeftIconTextInputLayout),
                new GenderFieldHandler(hDSSuffixTextField, it2, onBoardingActivity, hDSSuffixTextField2, hDSLeftIconTextInputLayout),
                true);
    }
}
