/*
 * Date-picker callback that formats the picked date as dd/MM/yyyy and shows it in the suffix
 * field. It also stores the date in the field item's group value list under one id and team pair.
 * The first matching entry is updated; if there is none, a new entry is appended.
 */
package app.onboarding3

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueDateListener(
    val inputView: HDSSuffixTextField,
    val fieldItem: UserProfileFieldsItem?,
    val id: String,
    val team: Int
) : DatePickerController.DateSetCallback {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        // The month arrives zero-based and gets one added, so day 2, month index 2, year 2024
        // becomes 02/03/2024.
        val dateStr = "${
            if (day < 10) "0$day" else "$day"
        }/${if (month+1 < 10) "0${month+1}" else "${month+1}"}/$year"

        inputView.setText(dateStr)
        // With no group value list, only the text field changes and nothing is stored.
        if (fieldItem?.getGroupValueArray() != null) {
            // Only the first entry for this id and team is updated
            val item = fieldItem.getGroupValueArray()?.firstOrNull {
                it?.id == id && it?.team == team
            }
            if (item != null) {
                item.setFieldValue(dateStr)
            } else {
                fieldItem.getGroupValueArray()?.add(GroupValueItem(id, team, dateStr))
            }
        }
    }

}
