/*
 * Relays a date picked in a DatePickerDialog to the controller's DateSetCallback, reordering the
 * values to day, month, year, with month passed on as the DatePicker gives it, counting January as
 * 0. The callback is fetched on each pick, and a null callback drops the pick.
 */
package app.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerController owner;


    public DatePickerListener(DatePickerController datePickerController) {
        this.owner = datePickerController;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerController datePickerController = this.owner;
        DatePickerController.DateSetCallback dateSetCallback = datePickerController.getDateSetCallback();
        if (dateSetCallback != null) {
            dateSetCallback.onDateSet(dayOfMonth, month, year);
        }
    }
}
