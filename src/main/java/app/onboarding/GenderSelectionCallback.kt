/*
 * Applies a chosen Gender to the form by writing its name into the text field and the profile
 * field, hiding the error and toggling the free-text other input. It also walks owner.subFields,
 * whose keys carry parent and option ids, to hide or show dependent subfields, setting each
 * subFieldSend flag to match that subfield's visibility.
 */
package app.onboarding

import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.listeners.OnGenderSelectedListener

class GenderSelectionCallback(
    val textField: HDSSuffixTextField,
    val profileField: UserProfileFieldsItem?,
    val errorView: HDSCaptionTextView,
    val owner: PersonalInfoFragment,
    val otherInputLayout: HDSLeftIconTextInputLayout,
    val otherInputView: HDSSuffixTextField
) : OnGenderSelectedListener {

    override fun onGenderSelected(item: Gender?, parentId: String?) {
        // When item is null, toString on the null name produces the text "null".
        textField.setText(item?.name.toString())
        profileField?.fieldValue = item?.name.toString()
        errorView.visibility = View.GONE
        // Choosing the OTHER option shows the extra input and takes the value from whatever is
        // already typed there, or empty when it is blank. Every subfield under the same parent is
        // then hidden.
        if (item?.name.toString() == owner.getString(R.string.OTHER)) {
            otherInputLayout.visibility = View.VISIBLE
            if (otherInputView.text.isNullOrEmpty()) {
                profileField?.fieldValue = ""
            } else {
                profileField?.fieldValue = otherInputView.text.toString()
            }
            // Hide every subfield under this parent
            owner.subFields.forEach { subfield ->
                if (subfield.key.parentId.equals(item?.parentId)) {
                    subfield.value.forEach { subfieldItem ->
                        subfieldItem.subFieldSend = false
                        subfieldItem.subfield?.visibility = View.GONE
                    }
                }
            }
        } else {
            otherInputLayout.visibility = View.GONE
            profileField?.fieldValue = item?.name.toString()
            // Hide the subfields of the given option
            owner.subFields.forEach { subfield ->
                if (subfield.key.parentId == item?.parentId && subfield.key.optionId == parentId) {
                    subfield.value.forEach { subfieldItem ->
                        subfieldItem.subFieldSend = false
                        subfieldItem.subfield?.visibility = View.GONE
                    }
                }
            }

            // Make visible all selected subfields
            owner.subFields.forEach { subfield ->
                if (subfield.key.parentId.equals(item?.parentId) && subfield.key.optionId.equals(item?.optionId)) {
                    subfield.value.forEach { subfieldItem ->
                        subfieldItem.subFieldSend = true
                        subfieldItem.subfield?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
