/*
 * Applies a tapped gender option to an onboarding form, writing the choice into the profile field
 * or the activity's profileSettingResponse and toggling dependent sub-fields held in the
 * activity's subFields map. Single-select stores one value: OTHER reveals the free-text input and
 * hides every sub-field under its parent, while any other option hides that input, hides the key
 * matching selectedGenderId and shows the tapped option's key. Multi-select toggles the free-text
 * input, rebuilds fieldValueArray from every selected genderList entry, then hides one matching
 * key or shows the tapped option's sub-fields. Each hidden item is passed to updateSkipVisibility.
 */
package com.torritra.ui.activity.onboarding

import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import extensions.show
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Three-argument callback: an id compared against key optionIds for hiding, a type code, and the
 * tapped Gender; the instance holds every widget and model it updates.
 */
class GenderSelectionHandler(
    private val isSingleSelect: Boolean,
    private val activityContext: OnBoardingActivity,
    private val genderField: UserProfileFieldsItem?,
    private val otherSelectionInputField: HDSSuffixTextField,
    private val otherSelectionInputLayout: HDSLeftIconTextInputLayout,
    private val indicatorText: HDSCaptionTextView,
    private val genderList: ArrayList<Gender>
) : Lambda<Unit>(3), Function3<String?, String, Gender, Unit> {
    override fun invoke(
        selectedGenderId: String?,
        selectedGenderType: String,
        selectedGender: Gender
    ): Unit {
        if (isSingleSelect) {
            if (selectedGender.name == activityContext.getString(R.string.OTHER)) {
                // When defaultFieldId is "5" the name goes to profileSettingResponse.gender and
                // the input widgets stay as they are; otherwise the free-text input is revealed
                // and its current text, or an empty string, becomes fieldValue.
                if (genderField?.defaultFieldId == "5") {
                    activityContext.profileSettingResponse?.gender =
                        selectedGender.name
                } else {
                    otherSelectionInputField.visibility =
                        View.VISIBLE
                    otherSelectionInputLayout.visibility =
                        View.VISIBLE
                    if (otherSelectionInputField.text == null || otherSelectionInputField.text!!.isEmpty()) {
                        genderField?.fieldValue = ""
                    } else {
                        genderField?.fieldValue =
                            otherSelectionInputField.text?.toString()
                    }
                    genderField?.isSubFieldRequired =
                        false
                    // Giving the option its field's id as parentId lets the loop below match
                    // sub-field keys by that parent.
                    selectedGender.parentId =
                        genderField?.id
                }
                // Every sub-field under this option's parent is hidden, marked not sent and not
                // required, whatever option its key belongs to.
                for (customKey in activityContext.subFields.keys) {
                    if (customKey.parentId.equals(selectedGender.parentId)) {
                        val items = activityContext.subFields[customKey]
                        // For a key mapped to null, continue moves the outer loop on to the next
                        // key.
                        for (item in items ?: continue) {
                            item.subFieldSend = false
                            item.subfield?.visibility =
                                View.GONE
                            item.isSubFieldRequired =
                                false
                            activityContext.updateSkipVisibility(item)
                        }
                    }
                }
            } else {
                // For any option other than OTHER the name is stored directly and both free-text
                // widgets are hidden.
                if (genderField?.defaultFieldId == "5") {
                    activityContext.profileSettingResponse?.gender =
                        selectedGender.name
                } else {
                    genderField?.fieldValue =
                        selectedGender.name
                }
                otherSelectionInputField.visibility =
                    View.GONE
                otherSelectionInputLayout.visibility =
                    View.GONE

                // Both checks run for each item, hiding first and showing second, so if
                // selectedGenderId equals the tapped option's optionId the items end up visible
                // and sent.
                for (customKey in activityContext.subFields.keys) {
                    val items = activityContext.subFields[customKey]
                    for (item in items ?: continue) {
                        if (customKey.parentId == selectedGender.parentId) {
                            if (customKey.optionId == selectedGenderId) {
                                item.subFieldSend = false
                                item.subfield?.visibility =
                                    View.GONE
                                item.isSubFieldRequired =
                                    false
                                activityContext.updateSkipVisibility(item)
                            }
                        }
                        if (customKey.parentId.equals(selectedGender.parentId)) {
                            if (customKey.optionId.equals(selectedGender.optionId)) {
                                item.subFieldSend = true
                                item.subfield?.visibility =
                                    View.VISIBLE
                                // An item is required only when isRequired equals YES ignoring
                                // case; a null isRequired leaves it optional, while a required one
                                // also marks the parent field and shows bodyTextFirst.
                                if (item.isRequired?.equals("YES", true) == true) {
                                    genderField?.isSubFieldRequired =
                                        true
                                    item.isSubFieldRequired =
                                        true
                                    activityContext.binding.bodyTextFirst.show()
                                }
                            }
                        }
                    }
                }
            }
            // With selectedGenderType "5" the name is written to profileSettingResponse.gender
            // whatever defaultFieldId is.
            indicatorText.visibility = View.GONE
            if (selectedGenderType == "5") {
                activityContext.profileSettingResponse?.gender =
                    selectedGender.name
            }
        } else {
            // Tapping OTHER flips each free-text widget by its own current visibility.
            if (selectedGender.name == activityContext.getString(R.string.OTHER)) {
                otherSelectionInputLayout.visibility =
                    if (otherSelectionInputLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                otherSelectionInputField.visibility =
                    if (otherSelectionInputField.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Built anew on each call in genderList order, with null names stored as empty
            // strings. A selected OTHER with empty input adds null; otherwise the identity scan
            // adds that entry once and the last slot is replaced by the typed text. Example: Male
            // and OTHER selected with text "X" gives [Male, X].
            val selectedGenders = ArrayList<String?>()
            for (gender in genderList) {
                if (gender.isSelected) {
                    if (gender.name == activityContext.getString(R.string.OTHER)) {
                        if (otherSelectionInputField.text == null || otherSelectionInputField.text!!.isEmpty()) {
                            selectedGenders.add(null)
                            continue
                        }
                        for (gender2 in genderList) {
                            if (gender2 === gender) {
                                selectedGenders.add(gender2.name ?: "")
                            }
                        }
                        if (selectedGenders.size > 0) {
                            selectedGenders[selectedGenders.size - 1] =
                                otherSelectionInputField.text.toString()
                        }
                    } else {
                        selectedGenders.add(gender.name ?: "")
                    }
                }
            }
            // The whole list replaces fieldValueArray, so entries deselected in genderList drop
            // out here.
            genderField?.fieldValueArray =
                selectedGenders
            indicatorText.visibility = View.GONE

            // Only the first key matching the given option is hidden; without one, the selected option's sub-fields are shown.
            var deselectedKey: CustomKey? = null
            for (customKey2 in activityContext.subFields.keys) {
                if (customKey2.parentId == selectedGender.parentId && customKey2.optionId == selectedGenderId) {
                    deselectedKey = customKey2
                    break
                }
            }
            // A matching key whose item list is null hides nothing and shows nothing.
            if (deselectedKey != null) {
                val items = activityContext.subFields[deselectedKey]
                if (items != null) {
                    for (item3 in items) {
                        item3.subFieldSend = false
                        item3.subfield?.visibility =
                            View.GONE
                        item3.isSubFieldRequired =
                            false
                        activityContext.updateSkipVisibility(item3)
                    }
                }
            } else {
                // Keys must match both the tapped option's parentId and optionId; continue skips a
                // key mapped to null.
                for (customKey3 in activityContext.subFields.keys) {
                    if (customKey3.parentId.equals(selectedGender.parentId)) {
                        if (customKey3.optionId.equals(selectedGender.optionId)) {
                            val items2 = activityContext.subFields[customKey3]
                            for (item4 in items2 ?: continue) {
                                item4.subFieldSend = true
                                item4.subfield?.visibility =
                                    View.VISIBLE
                                if (item4.isRequired?.equals("YES", true) == true) {
                                    genderField?.isSubFieldRequired =
                                        true
                                    item4.isSubFieldRequired =
                                        true
                                    activityContext.binding.bodyTextFirst.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
