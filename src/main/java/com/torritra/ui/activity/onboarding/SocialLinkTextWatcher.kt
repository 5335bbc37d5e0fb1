/*
 * Mirrors text typed into a link input into a profile field and, for default fields, into the
 * matching link property of the activity's profileSettingResponse. The lowercased field name is
 * checked for each platform word in turn, so a name containing several words sets several
 * properties. The layout's error is cleared after every edit.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.models.onboarding.UserProfileFieldsItem

class SocialLinkTextWatcher(
    private val urlField: UserProfileFieldsItem?,
    private val activityContext: OnBoardingActivity,
    private val urlLayout: HDSLeftIconTextInputLayout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // fieldValue is set before the default check, so non-default fields still get the text; a
        // null Editable becomes the string "null".
        urlField?.fieldValue = s.toString()
        val urlValue = s.toString()
        urlField?.let {
            // Only an isDefault of exactly "YES", case-sensitive, routes the text onward; nothing
            // is written when profileSettingResponse is null.
            if (urlField.isDefault == "YES") {
                urlField.fieldName?.lowercase()
                    ?.let {
                        // Matching is by substring: a name "Facebook Profile" lowercases to
                        // "facebook profile" and sets facebookUrl.
                        if (it.contains("facebook")) {
                            activityContext.profileSettingResponse?.facebookUrl = urlValue
                        }
                    }
                urlField.fieldName?.lowercase()
                    ?.let {
                        if (it.contains("linkedin")) {
                            activityContext.profileSettingResponse?.linkdinUrl = urlValue
                        }
                    }
                urlField.fieldName?.lowercase()
                    ?.let {
                        if (it.contains("twitter")) {
                            activityContext.profileSettingResponse?.twitterUrl = urlValue
                        }
                    }
                urlField.fieldName?.lowercase()
                    ?.let {
                        if (it.contains("instagram")) {
                            activityContext.profileSettingResponse?.instagramLink = urlValue
                        }
                    }
                urlField.fieldName?.lowercase()
                    ?.let {
                        if (it.contains("website")) {
                            activityContext.profileSettingResponse?.website = urlValue
                        }
                    }
            }
        }
        // Setting the error to an empty string on every change clears any earlier validation
        // message.
        urlLayout.error = ""
    }
}
