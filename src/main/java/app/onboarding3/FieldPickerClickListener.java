/*
 * Opens the picker that fills an onboarding text field when that field is clicked. The two
 * constructors differ only in argument order, and that order picks the picker: (activity, field,
 * inputView) gives kind 0, the country or state dialog, and (activity, inputView, field) gives
 * kind 1, a date picker. For the dialog, the clicked text field and its profile item are parked on
 * the activity before the dialog is shown.
 */
package app.onboarding3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.Calendar;
import java.util.Objects;

import app.ui.CountryStateDialog;
import app.util.DatePickerController;

/**
 * Handles clicks on picker-backed onboarding fields: kind 0 opens the country or state picker,
 * any other kind opens a date picker.
 */
public final class FieldPickerClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final UserProfileFieldsItem field;
    public final HDSSuffixTextField inputView;
    public final int kind;

    public FieldPickerClickListener(OnBoardingActivity activity,
                                    UserProfileFieldsItem field,
                                    HDSSuffixTextField inputView) {
        this.kind = 0;
        this.activity = activity;
        this.field = field;
        this.inputView = inputView;
    }

    public FieldPickerClickListener(OnBoardingActivity activity,
                                    HDSSuffixTextField inputView,
                                    UserProfileFieldsItem field) {
        this.kind = 1;
        this.activity = activity;
        this.inputView = inputView;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OnBoardingActivity activity = this.activity;
                UserProfileFieldsItem profileFieldsItem = this.field;
                HDSSuffixTextField textField = this.inputView;
                CountryStateDialog country = CountryStateDialog.newInstance(activity);
                Bundle b = new Bundle();
                // Default field id "9" marks the country field and "10" the state field. A null
                // item or any other id leaves the bundle empty and stores nothing on the activity.
                if (Objects.equals(profileFieldsItem == null ? null : profileFieldsItem.getDefaultFieldId(), "9")) {
                    b.putSerializable("cameFrom", "Country");
                    activity.countryInputView = textField;
                    activity.countryField = profileFieldsItem;
                } else if (Objects.equals(profileFieldsItem == null ? null : profileFieldsItem.getDefaultFieldId(), "10")) {
                    b.putSerializable("cameFrom", "State");
                    // Passes whatever selectedCountry holds at click time, null included.
                    b.putSerializable("SelectedCountry", activity.selectedCountry);
                    activity.stateInputView = textField;
                    activity.stateField = profileFieldsItem;
                }
                country.setArguments(b);
                // The clicked view is disabled before the dialog is shown, which keeps a quick
                // second tap from opening another dialog. A runnable given that view is posted on
                // the main looper 300 ms later.
                view.setEnabled(false);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                country.show(supportFragmentManager, CountryStateDialog.TAG);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableViewRunnable(view, 1), 300L);
                break;
            }
            default: {
                OnBoardingActivity activity2 = this.activity;
                HDSSuffixTextField textField2 = this.inputView;
                UserProfileFieldsItem profileFieldsItem2 = this.field;
                DatePickerController datePicker = new DatePickerController(activity2, false);
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH (zero-based) and YEAR, so the
                // picker opens on today's date. The picked date is delivered to a
                // SuffixDateListener that holds the text field and its item.
                datePicker.show(calendar.get(5), calendar.get(2), calendar.get(1), new SuffixDateListener(textField2, profileFieldsItem2));
            }
        }
    }
}
