/*
 * Applies a plain text result from the options sheet to the form: it sets the text field, hides
 * the error, and shows the other input only when the result equals the OTHER string.
 */
package app.onboarding

import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.listeners.ResultCallback

class ProfileFieldTextCallback(
    val textField: HDSSuffixTextField,
    val profileField: UserProfileFieldsItem?,
    val errorView: HDSCaptionTextView,
    val owner: PersonalInfoFragment,
    val otherInputLayout: HDSLeftIconTextInputLayout
) : ResultCallback {

    override fun onResult(result: Any?) {
        textField.setText(result.toString())
        profileField?.fieldValue = result.toString()
        errorView.visibility = View.GONE
        // fieldValue is written first and then overwritten, cleared to empty for OTHER and
        // otherwise set again to the same text.
        if (result.toString() == owner.getString(R.string.OTHER)) {
            otherInputLayout.visibility = View.VISIBLE
            profileField?.fieldValue = ""
        } else {
            otherInputLayout.visibility = View.GONE
            profileField?.fieldValue = result.toString()
        }
    }
}
