/*
 * Date-picker callback that writes the picked date as dd/MM/yyyy into a suffix text field, then
 * copies the field's text into the field item's value.
 */
package app.onboarding3

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class SuffixDateListener (
    val inputView: HDSSuffixTextField,
    val fieldItem: UserProfileFieldsItem?
) : DatePickerController.DateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        // The zero-based month gets one added, so day 5, month index 11, year 2023 becomes
        // 05/12/2023.
        val dateStr = "${
            if (day < 10) "0$day" else "$day"
        }/${if (month+1 < 10) "0${month+1}" else "${month+1}"}/$year"

        inputView.setText(dateStr)
        // The value is read back from the view after setText.
        fieldItem?.setFieldValue(inputView.text.toString())
    }

}
