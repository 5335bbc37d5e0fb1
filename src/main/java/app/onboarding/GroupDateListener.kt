/*
 * Handles a date picked for one group entry of a profile field. It formats the date as
 * day/month/year, shows it in the date field and stores it in the field's group values under this
 * group id and team.
 */
package app.onboarding

import app.util.DatePickerController
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupDateListener(
    private val dateField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val groupId: String?,
    private val teamId: Int
) :
    DatePickerController.DateSetCallback {
    override fun onDateSet(dayOfMonth: Int, month: Int, year: Int) {
        // Pads day and month to two digits; month arrives zero-based, so day 5 and month 0 give
        // 05/01.
        val d = if (dayOfMonth < 10)
            "0$dayOfMonth"
        else
            dayOfMonth.toString()

        val m = if ((month + 1) < 10)
            "0${month + 1}"
        else
            (month + 1).toString()

        val dateStr = "$d/$m/$year"
        dateField.setText(dateStr)
        if (profileField?.groupValueArray != null) {
            // The return inside apply leaves onDateSet, so a matching entry is updated in place
            // and nothing is appended. When groupValueArray is null, nothing is stored.
            profileField.groupValueArray?.find {
                it?.id == groupId && it?.team == teamId
            }?.apply {
                fieldValue = dateStr
                return
            }
            profileField?.groupValueArray?.add(
                GroupValueItem(
                    id = groupId,
                    team = teamId,
                    fieldValue = dateStr
                )
            )
        }
    }
}
