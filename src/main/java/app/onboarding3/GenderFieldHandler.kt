/*
 * Handles a gender choice in an onboarding form by writing the choice into the gender text field
 * and its profile item, then switching the views that depend on it. Choosing the option whose name
 * equals the OTHER string resource reveals a free-text field and its layout and hides all
 * subfields under that parent. Any other choice hides the free-text field, resets subfields tied
 * to the previously chosen option and reveals those tied to the new one. Subfield state lives in
 * the activity's subFields map, keyed by parent and option ids.
 */
package app.onboarding3

import android.view.View
import extensions.hide
import app.listeners.OnGenderSelectedListener
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class GenderFieldHandler(
    private val genderField: HDSSuffixTextField,
    private val profileItem: UserProfileFieldsItem?,
    private val activity: OnBoardingActivity,
    private val otherField: HDSSuffixTextField,
    private val otherLayout: HDSLeftIconTextInputLayout
) : OnGenderSelectedListener {
    override fun onGenderSelected(gender: Gender?, previousOptionId: String?) {
        // Update the UI and profileItem when the gender is selected
        genderField.setText(gender?.name.toString())
        // A null gender gives the literal text "null" here, because toString is called on the
        // nullable name; both branches below set this value again.
        profileItem?.fieldValue = gender?.name.toString()
        // Clearing the error removes any earlier validation message once a choice exists.
        profileItem?.inputLayoutView?.error = ""

        if (gender?.name.toString() == activity.getString(R.string.OTHER)) {
            // Show the "other" field if "Other" is selected
            otherField.visibility = View.VISIBLE
            otherLayout.visibility = View.VISIBLE

            // The profile value becomes whatever is already typed in the free-text field, or empty
            // if nothing is.
            if (otherField.text.isNullOrEmpty()) {
                profileItem?.fieldValue = ""
            } else {
                profileItem?.fieldValue = otherField.text.toString()
            }

            // Clear the subfields belonging to the selected gender's parent field
            for (key in activity.subFields.keys) {
                // Only the parent id is compared, so subfields for every option of this parent are
                // hidden, not sent and not required.
                if (key.parentId.equals(gender?.parentId)) {
                    val list = activity.subFields[key]
                    list?.let {
                        for (item in it) {
                            item.subFieldSend = false
                            item.subfield?.visibility = View.GONE
                            item.subFieldRequired = false
                            OnBoardingActivity.resetSubField(activity, item)
                        }
                    }
                }
            }
        } else {
            // Hide the "other" field if a different gender is selected
            otherField.visibility = View.GONE
            otherLayout.visibility = View.GONE
            profileItem?.fieldValue = gender?.name.toString()

            // Manage subfields based on selected gender
            for (key in activity.subFields.keys) {
                val parentId = key.parentId
                val optionId = key.optionId
                val list = activity.subFields[key]

                list?.let {
                    for (item in it) {
                        // Clear subfields if parentId and previous optionId match
                        if ((parentId == gender?.parentId) && (optionId == previousOptionId)) {
                            item.subFieldSend = false
                            item.subfield?.visibility = View.GONE
                            item.subFieldRequired = false
                            OnBoardingActivity.resetSubField(activity, item)
                        }

                        // Show subfields if they match the selected gender
                        if (parentId.equals(gender?.parentId) &&
                            optionId.equals(gender?.optionId)
                        ) {
                            item.subFieldSend = true
                            item.subfield?.visibility = View.VISIBLE

                            // A null isRequired, or any value other than YES in any letter case,
                            // leaves the subfield optional.
                            if (item.isRequired?.equals("YES", ignoreCase = true) == true) {
                                // Marks both the subfield and its parent profile item as required.
                                profileItem?.subFieldRequired = true
                                item.subFieldRequired = true
                                activity.binding.bodyTextFirst.hide()
                            }
                        }
                    }
                }
            }
        }
    }
}
