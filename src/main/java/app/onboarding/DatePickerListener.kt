/*
 * Fills a date text field when a date is picked, writing two-digit day and month separated by
 * slashes. It then copies the shown text into the profile field item and clears the error.
 */
package app.onboarding

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class DatePickerListener(private val dateField: HDSTextAreaTextField,
                         private val fieldItem: UserProfileFieldsItem?,
                         private val errorLayout: HDSLeftIconTextInputLayout) : DatePickerController.DateSetCallback {

  override fun onDateSet(day: Int, month: Int, year: Int) {

    // Month is treated as zero-based: day 5 with month 8 gives 05/09 followed by the year.
    val monthText = if((month + 1) < 10) "0" + (month + 1) else (month + 1).toString()
    val dayText = if(day < 10) "0$day" else day.toString()

    dateField.setText("$dayText/$monthText/$year")
    fieldItem?.fieldValue = dateField.text.toString()
    errorLayout.error = ""


  }
}
