/*
 * Date-picker callback that writes the picked date as dd/MM/yyyy into a text-area field, then
 * copies the field's text into the field item's value.
 */
package app.onboarding3

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class TextAreaDateListener(
    val inputView: HDSTextAreaTextField,
    val fieldItem: UserProfileFieldsItem?
) : DatePickerController.DateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        // Day and month are padded to two digits, so day 7, month index 0, year 2024 becomes
        // 07/01/2024.
        val dateStr = "${
            if (day < 10) "0$day" else "$day"
        }/${if (month+1 < 10) "0${month+1}" else "${month+1}"}/$year"

        inputView.setText(dateStr)
        // Stored from the view's text, so the item matches what the field displays.
        fieldItem?.setFieldValue(inputView.text.toString())
    }

}
