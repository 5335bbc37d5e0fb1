/*
 * Mirrors each edit of one profile field into the field's value. For default fields, text whose
 * name mentions a social network or a website is also copied into the matching property of the
 * fragment's profile response. The error caption is then hidden.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher3(
    val field: UserProfileFieldsItem?,
    val fragment: SocialLinksFragment,
    val errorMessage: HDSCaptionTextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        field?.setFieldValue(s.toString())


        // The match is case-sensitive, so only an exact "YES" enables the mapping. Other values
        // only update the field's own value.
        if (field?.isDefault.equals("YES")){
            // Names are lowercased first, so "LinkedIn" matches "linkedin". The checks are
            // independent, not else-if, so a name such as "Facebook website" writes to both
            // facebookUrl and website.
            if (field?.fieldName.isNullOrEmpty().not() && "${field?.fieldName}"
                    .lowercase()
                    .contains("facebook")) {
                // If the fragment has no profile response yet, the safe call skips the assignment
                // and only the field value is kept.
                fragment.profileSettingResponse?.facebookUrl = s.toString()
            }
            if (field?.fieldName.isNullOrEmpty().not() && "${field?.fieldName}"
                    .lowercase()
                    .contains("linkedin")) {
                fragment.profileSettingResponse?.linkdinUrl = s.toString()
            }
            if (field?.fieldName.isNullOrEmpty().not() && "${field?.fieldName}"
                    .lowercase()
                    .contains("twitter")) {
                fragment.profileSettingResponse?.twitterUrl = s.toString()
            }
            if (field?.fieldName.isNullOrEmpty().not() && "${field?.fieldName}"
                    .lowercase()
                    .contains("instagram")) {
                fragment.profileSettingResponse?.instagramLink = s.toString()
            }
            if (field?.fieldName.isNullOrEmpty().not() && "${field?.fieldName}"
                    .lowercase()
                    .contains("website")) {
                fragment.profileSettingResponse?.website = s.toString()
            }
        }
        // Any edit hides the error, whatever the new text is.
        errorMessage.visibility = View.GONE
    }

}
