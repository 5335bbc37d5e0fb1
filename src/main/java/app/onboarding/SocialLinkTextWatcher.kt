/*
 * Keeps a social link field in step with typing. After each change the text is stored in the field
 * item. For a default field it is also copied into the matching link property of the fragment's
 * profile settings, and the error caption is hidden.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import java.util.Locale

class SocialLinkTextWatcher(private val profileField: UserProfileFieldsItem?,
                            private val owner: PersonalInfoFragment,
                            private val errorView: HDSCaptionTextView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        profileField?.fieldValue = s.toString()
        val text = s.toString()
        // Default social fields are mirrored into the profile settings by field name
        if (profileField != null && profileField.isDefault == "YES") {
            // Lowercasing with Locale.ROOT keeps matching independent of the device language: a
            // name such as LinkedIn Profile becomes linkedin profile and sets linkdinUrl. The
            // checks are independent, so a name containing two keywords sets both, and a
            // non-default field only updates fieldValue.
            if (profileField.fieldName?.lowercase(Locale.ROOT)?.contains("facebook") == true) {
                owner.profileSettingResponse?.facebookUrl = text
            }
            if (profileField.fieldName?.lowercase(Locale.ROOT)?.contains("linkedin") == true) {
                owner.profileSettingResponse?.linkdinUrl = text
            }
            if (profileField.fieldName?.lowercase(Locale.ROOT)?.contains("twitter") == true) {
                owner.profileSettingResponse?.twitterUrl = text
            }
            if (profileField.fieldName?.lowercase(Locale.ROOT)?.contains("instagram") == true) {
                owner.profileSettingResponse?.instagramLink = text
            }
            if (profileField.fieldName?.lowercase(Locale.ROOT)?.contains("website") == true) {
                owner.profileSettingResponse?.website = text
            }
        }
        // The error caption is hidden on every change, whether or not the field is a default one.
        errorView.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
