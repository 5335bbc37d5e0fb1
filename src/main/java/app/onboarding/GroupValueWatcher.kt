/*
 * Keeps one group entry of a profile field in step with an edit box. After every text change it
 * writes the whole text into the entry matching this group id and team, creating that entry on the
 * first edit.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueWatcher(
    private val profileField: UserProfileFieldsItem?,
    private val groupId: String?,
    private val teamId: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (profileField?.groupValueArray != null) {
            // Returning from apply ends afterTextChanged, so later keystrokes overwrite the same
            // entry instead of appending. A null groupValueArray means nothing is saved.
            profileField.groupValueArray?.find {
                it?.id == groupId && it?.team == teamId
            }?.apply {
                fieldValue = s.toString()
                return
            }
            profileField.groupValueArray?.add(
                GroupValueItem(
                    id = groupId,
                    team = teamId,
                    fieldValue = s.toString()
                )
            )
        }
    }
}
