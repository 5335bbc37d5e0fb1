/*
 * Handles a date picked for a single profile field. It shows the date as zero-padded
 * day/month/year, copies the shown text into the field's value and replaces the input layout's
 * error with an empty one.
 */
package app.onboarding

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileDateListener(
    private val dateField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val inputLayout: HDSLeftIconTextInputLayout
) :
    DatePickerController.DateSetCallback {
    override fun onDateSet(dayOfMonth: Int, month: Int, year: Int) {
        val d = if (dayOfMonth < 10)
            "0$dayOfMonth"
        else
            dayOfMonth.toString()

        // Month arrives zero-based, so month 11 becomes 12.
        val m = if ((month + 1) < 10)
            "0${month + 1}"
        else
            (month + 1).toString()
        val dateStr = "${d}/${m}/$year"
        dateField.setText(dateStr)
        // Nothing is stored when profileField is null.
        profileField?.fieldValue = dateField.text.toString()
        inputLayout.error = ""
    }
}
