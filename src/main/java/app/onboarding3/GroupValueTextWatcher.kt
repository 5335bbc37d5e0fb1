/*
 * Text watcher that copies each finished edit into the field item's group value list, keyed by one
 * id and team pair. It updates the first matching entry or appends a new one.
 */
package app.onboarding3

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueTextWatcher(
    val fieldItem: UserProfileFieldsItem?,
    val id: String,
    val team: Int
) : TextWatcher{
    /**
     * The two earlier hooks are left empty; recording happens only after the edit is applied.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?){
        // If the item has no group value list, edits are not recorded anywhere.
        if (fieldItem?.getGroupValueArray() != null) {
            // Only the first entry for this id and team is updated
            val item = fieldItem.getGroupValueArray()?.firstOrNull {
                it?.id == id && it?.team == team
            }
            if (item != null) {
                item.setFieldValue(editable.toString())
            } else {
                fieldItem.getGroupValueArray()?.add(GroupValueItem(id, team, editable.toString()))
            }
        }
    }

}
