/*
 * Keeps a profile form field in step with typing. After each change it stores the text in the
 * field item, clears the error, and copies the text into the matching property of the fragment's
 * profile settings. While typing, it shows the remaining character count as the field's suffix.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher2(private val profileField: UserProfileFieldsItem?,
                               private val textField: HDSTextAreaTextField,
                               private val errorLayout: HDSLeftIconTextInputLayout,
                               private val settings: PersonalInfoFragment,
                               private val skipAbout: Boolean) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        profileField?.fieldValue = s.toString()
        errorLayout.error = ""
        // Default field ids map to the matching profile setting
        when (profileField?.defaultFieldId) {
            "1" -> settings.profileSettingResponse?.firstName = s.toString()
            "2" -> settings.profileSettingResponse?.lastName = s.toString()
            "7" -> settings.profileSettingResponse?.designation = s.toString()
            "8" -> settings.profileSettingResponse?.organisationName = s.toString()
        }
        // Field id 6 is copied into about only when skipAbout is false; a null profileField
        // matches none of the ids, so nothing is mirrored.
        if(!skipAbout && profileField?.defaultFieldId == "6")
            settings.profileSettingResponse?.about = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        profileField?.let { field ->
            field.properties?.let {
                it.length?.let { length ->
                    length.max?.takeIf { it.toIntOrNull() != null }?.let {
                        // The remaining count is max minus current length: a max of "150" with 40
                        // characters typed shows 110, and typing past max shows a negative number.
                        // A missing or non-numeric max leaves the suffix unchanged.
                        textField.setSuffix((it.toInt() - (s?.length ?: 0)).toString(), 15.toFloat())
                    }
                }
            }
        }
    }
}
