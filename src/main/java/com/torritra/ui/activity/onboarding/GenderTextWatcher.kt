/*
 * Keeps the gender field in step with typing in the OTHER free-text input. Single-select writes
 * the text as the one value; multi-select rebuilds the selected names from genderList and puts the
 * text in the last slot. The indicator caption is hidden after each edit.
 */
package com.torritra.ui.activity.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

class GenderTextWatcher(
    private val isSingleSelect: Boolean,
    private val genderField: UserProfileFieldsItem?,
    private val activityContext: OnBoardingActivity,
    private val genderList: ArrayList<Gender>,
    private val indicatorText: HDSCaptionTextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isSingleSelect) {
            // With defaultFieldId "5" the text goes to profileSettingResponse.gender instead of
            // fieldValue; a null Editable is stored as the string "null".
            if (genderField?.defaultFieldId == "5") {
                activityContext.profileSettingResponse?.gender = s.toString()
            } else {
                genderField?.fieldValue =
                    s.toString()
            }
        } else {
            val selectedGenders = ArrayList<String?>()
            for (gender in genderList) {
                if (gender.isSelected) {
                    selectedGenders.add(gender.name ?: "")
                }
            }
            // The last selected entry in genderList is replaced: Male and OTHER selected with text
            // "X" gives [Male, X]; with none selected the list stays empty.
            if (selectedGenders.size > 0) {
                selectedGenders[selectedGenders.size - 1] = s.toString()
            }

            genderField?.fieldValueArray =
                selectedGenders
        }
        indicatorText.visibility = View.GONE
    }
}
