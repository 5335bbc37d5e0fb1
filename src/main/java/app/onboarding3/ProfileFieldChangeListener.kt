/*
 * Writes a selected option into a profile field and its text view, and clears the field's error.
 * Choosing the OTHER option reveals a companion text field and layout and resets the stored value
 * to empty; any other choice hides them and keeps the chosen value.
 */
package app.onboarding3

import android.view.View
import app.listeners.ResultCallback
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileFieldChangeListener(
    private val textField: HDSSuffixTextField,
    private val profileField: UserProfileFieldsItem?,
    private val activity: OnBoardingActivity,
    private val otherTextField: HDSSuffixTextField,
    private val otherLayout: HDSLeftIconTextInputLayout
) : ResultCallback {
    override fun onResult(value: Any?) {
        textField.setText(value.toString())
        profileField?.setFieldValue(value.toString())
        profileField?.inputLayoutView?.error = ""
        // The value is compared against the localized OTHER string, so the match depends on the
        // current locale's text.
        if (value.toString() == activity.getString(R.string.OTHER)) {
            otherTextField.visibility = View.VISIBLE
            otherLayout.visibility = View.VISIBLE
            profileField?.setFieldValue("")
        } else {
            otherTextField.visibility = View.GONE
            otherLayout.visibility = View.GONE
            profileField?.setFieldValue(value.toString())
        }
    }
}
