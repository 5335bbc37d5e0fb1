/*
 * Handles two kinds of LiveData results for a PersonalInfoFragment, chosen by `branch`: branch 0
 * appends an industry list to the fragment, and any other branch builds the profile form from a
 * profile-settings response. On the settings path it closes the progress dialog, shows or hides
 * the industry row from stored preferences, stores the settings on the fragment, then sets up the
 * header, images and industry picker. It also matches the profile country against a bundled JSON
 * asset and groups child fields by parent and option into `fragment.subFields`. Last, it creates
 * one view per shown top-level field according to its type id. All results are written into
 * fragment state (`industries`, `profileSettings`, `selectedCountry`, `subFields`, `saveButton`,
 * `industryLabel`); errors go to `AppUtils.handleApiError`.
 */
package app.onboarding

import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.ui.base.EventBaseActivity
import app.ui.adapters.MultiSelectAdapter
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.PreferenceStore
import app.onboarding3.OnboardingClickListener
import app.onboarding3.ProfileFieldFocusListener
import app.onboarding3.OnboardingFocusListener
import kotlin.jvm.internal.Ref

/**
 * One instance serves a single stream, so `branch` is fixed at construction: 0 for the industry
 * list and any other value for profile settings.
 */
class ProfileResponseObserver2(val fragment: PersonalInfoFragment, val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // On both branches `value` is cast to `CommonResponse<*>?`, so a value of another type
        // throws ClassCastException. On branch 0, a null value, null data or null industry list
        // adds an empty list, which leaves `industries` unchanged.
        when (branch) {
            // Industry list response
            0 -> fragment.industries.addAll(((value as CommonResponse<*>?)?.success?.data as IndustryListResponse?)?.industry ?: emptyList())
            // Profile settings response
            else -> (value as CommonResponse<*>?).apply {
                // The progress dialog is closed before the error check, so it closes on success
                // and on error alike, but only when the host is an EventBaseActivity.
                val activity = fragment.activity
                if (activity is EventBaseActivity<*>) {
                    activity.dismissProgress()
                }

                // The response itself must be non-null. The success path makes the scroll
                // container visible; the error path at the bottom never does, so the form stays
                // hidden after an error.
                if (this!!.error == null) {
                    fragment.getBinding().scrollContainer.visibility = View.VISIBLE
                    // The defaults make industries shown and required unless a preference says
                    // otherwise. If `getInstance` returns null, `isShowIndustries` is null, the
                    // `== true` test fails and the industry row is hidden.
                    val isShowIndustries = PreferenceStore.getInstance(fragment.requireContext())?.getBoolean("IS_SHOW_INDUSTRIES",true)
                    val isIndustriesRequired = PreferenceStore.getInstance(fragment.requireContext())?.getString("IS_INDUSTRIES_REQUIRED","YES")
                    if (isShowIndustries==true){
                        fragment.getBinding().thirdRow.visibility = View.VISIBLE
                        (fragment.activity as? EventBaseActivity<*>)?.apply {
                            // The label comes from the `INDUSTRY_LABEL` preference and falls back
                            // to the `INDUSTRY` string resource. It is used both as the input hint
                            // and as the helper text.
                            fragment.industryLabel = PreferenceStore.getInstance(this)?.getString("INDUSTRY_LABEL",fragment.getString(R.string.INDUSTRY)).toString()
                            fragment.getBinding().countryInput.hint = fragment.industryLabel
                            // The required flag is compared ignoring case, so a stored "yes" gives
                            // a helper text like "Industry*", while "NO" or a missing preference
                            // store gives the plain label.
                            if (isIndustriesRequired?.equals("YES",ignoreCase = true)==true)fragment.getBinding().helperText.text = "${fragment.industryLabel}*" else fragment.getBinding().helperText.text = fragment.industryLabel
                        }
                    }else{
                        fragment.getBinding().thirdRow.visibility = View.GONE
                    }
                    // A `data` of another type throws ClassCastException here. Null data leaves
                    // `profileSettings` null, so none of the form-building below runs and only the
                    // row visibility changes above take effect.
                    fragment.profileSettings = this.success?.data as ProfileSettingResponse?

                    if (fragment.profileSettings != null) {
                        // These three calls run only after `profileSettings` has been assigned.
                        // The avatar gets the thumbnail and falls back to an empty first name when
                        // none is set.
                        fragment.updateHeaderInfo()
                        fragment.loadCoverImage()
                        fragment.loadProfileImage(fragment.getBinding().avatarImage,fragment.profileSettings?.profilePictures?.thumb, fragment.profileSettings?.firstName ?: "")
                        // Multi-select shows every industry as chips in a flex list. A null
                        // list starts empty on the profile, so that picks go into it.
                        if (fragment.profileSettings?.settings?.isIndMul != null && fragment.profileSettings?.settings?.isIndMul == true) {
                            // The adapter is stored in `fragment.saveButton`. Its callback reports
                            // an edit under the `INDUSTRY` string each time the selection changes.
                            fragment.saveButton = MultiSelectAdapter(
                                fragment.requireActivity(),
                                fragment.profileSettings?.industry ?: arrayListOf<String>().also { fragment.profileSettings?.industry = it },
                                { fragment.trackFieldEdit(fragment.getString(R.string.INDUSTRY)) }
                            )
                            // The flexbox layout lays the industry chips out in rows that wrap,
                            // packed to the start on both axes, so chips of different widths fill
                            // each line before starting a new one.
                            fragment.getBinding().itemsList.layoutManager =
                                FlexboxLayoutManager(fragment.requireActivity()).apply {
                                    flexDirection = FlexDirection.ROW
                                    justifyContent = JustifyContent.FLEX_START
                                    alignItems = AlignItems.FLEX_START
                                }
                            fragment.getBinding().itemsList.adapter = fragment.saveButton
                        } else {
                            // Single-select shows only the first stored industry. For example,
                            // `["Finance","Retail"]` puts "Finance" in the input, and an empty or
                            // null list leaves the input as it was.
                            if ((fragment.profileSettings?.industry?.size ?: 0) >0) fragment.getBinding().countryInput.setText(fragment.profileSettings?.industry?.get(0) ?: "")
                        }
                        // The whole asset is read into one string, and `use` closes the reader
                        // even if reading fails. A missing asset throws IOException out of this
                        // observer.
                        val jsonString =
                            fragment.requireActivity().application.assets.open("country_state_name.json")
                                .bufferedReader().use { it.readText() }

                        // Gson returns null for empty JSON input, which is why the result is
                        // null-checked before use.
                        val countryState =
                            Gson().fromJson(
                                jsonString,
                                CountryState::class.java
                            )
                        if (countryState != null) {
                            // `selectedCountry` is assigned only when both the asset list and the
                            // profile country are non-empty; otherwise it keeps whatever value it
                            // already had.
                            if (!countryState.countryState
                                    .isNullOrEmpty() && !fragment.profileSettings?.country.isNullOrEmpty()
                            ) {
                                // Pick the country only when exactly one entry matches
                                fragment.selectedCountry =
                                    countryState.countryState!!.filter {
                                        // Names are compared ignoring case, so a profile country
                                        // "india" matches an entry "India".
                                        !it.countryName.isNullOrEmpty() && it.countryName
                                            .equals(
                                                fragment.profileSettings?.country,
                                                ignoreCase = true
                                            )
                                    }.let {
                                        // Zero matches, or several entries with the same name, set
                                        // `selectedCountry` to null rather than guessing between
                                        // them.
                                        if (it.size == 1) it[0] else {
                                            null
                                        }
                                    }
                            }
                        }

                        // Inside this block `this` is the ProfileSettingResponse, so
                        // `userProfileFields` and `fields` refer to the settings just stored on
                        // the fragment.
                        fragment.profileSettings?.apply {
                            val fields = this.userProfileFields

                            if (!fields.isNullOrEmpty()) {
                                // The company field is the one with default id "9", and only when
                                // exactly one such field exists. If there is none or there are
                                // duplicates, `showOrganization` is null, which later hides the
                                // default-id "10" dropdown.
                                val companyLabel = fields.filter { it?.defaultFieldId.equals("9") }.let {
                                    if (it.size == 1) it[0] else {
                                        null
                                    }
                                }
                                val showOrganization = companyLabel?.isShow?.equals(
                                    OnBoardingActivity.valueMatch.YES.toString(),
                                    ignoreCase = true
                                )
                                // Group child fields under their parent field and option
                                fieldLoop@ for (item in fields) {
                                    // Only fields that carry a non-empty option id and a non-null
                                    // parent are grouped; any other field is skipped by this loop.
                                    val parentOptionId = item?.optionId
                                    if (!parentOptionId.isNullOrEmpty() && item != null) {
                                        val optionId = item.optionId ?: continue
                                        val parent = item.parent ?: continue
                                        // The existing keys are searched one by one for the same
                                        // parent id and option id. A match appends the field to
                                        // that key's list and moves on to the next field, so
                                        // fields sharing a parent and option end up in one list in
                                        // their original order.
                                        for (keyParent in fragment.subFields.keys) {
                                            if (keyParent.parentId != null && keyParent.parentId.equals(
                                                    parent
                                                )
                                            ) {
                                                if (keyParent.optionId != null && keyParent.optionId
                                                        .equals(optionId)
                                                ) {
                                                    // If the stored list for a matching key is null,
                                                    // nothing is added, but the loop still moves on to
                                                    // the next field without creating a new key.
                                                    fragment.subFields[keyParent]?.add(item)
                                                    continue@fieldLoop
                                                }
                                            }
                                        }
                                        // This runs only when no existing key matched, and it
                                        // starts a new group holding just this field.
                                        fragment.subFields[CustomKey(
                                            optionId,
                                            parent
                                        )] = arrayListOf(item)
                                    }
                                }

                                // Only top-level fields, meaning those with an empty parent and an
                                // `isShow` of "YES" in any case, get a view here. Child fields
                                // stay in `subFields`.
                                for (i in fields.indices) {
                                    if (fields[i]?.parent.isNullOrEmpty() && fields[i]?.isShow.equals(
                                            OnBoardingActivity.valueMatch.YES.toString(),
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (fields[i]?.isShow.equals(
                                                OnBoardingActivity.valueMatch.YES.toString(),
                                                ignoreCase = true
                                            )
                                        ) {
                                            // Default fields go into the first row and custom
                                            // fields into the second.
                                            val parentView =
                                                if (fields[i]?.isDefault.equals(OnBoardingActivity.valueMatch.YES.toString(), ignoreCase = true)) fragment.getBinding().firstRow else fragment.getBinding().secondRow
                                            // Dispatch is on the string type id. A type not listed
                                            // here (for example "7") creates no view, but the
                                            // default-id "4" handling below still runs for it.
                                            when {
                                                // Type "1" is a single-line field. Default ids "1"
                                                // and "2" both get the smiley icon, "7" the
                                                // postcard, "8" the organization icon, and any other
                                                // id gets no icon.
                                                fields[i]?.fieldTypeId.equals("1") -> {
                                                    fragment.addFieldView(
                                                        fields[i],
                                                        when {
                                                            fields[i]?.defaultFieldId == "1" -> R.drawable.ic_smily

                                                            fields[i]?.defaultFieldId == "2" -> R.drawable.ic_smily

                                                            fields[i]?.defaultFieldId == "7" -> R.drawable.ic_postcard

                                                            fields[i]?.defaultFieldId == "8" -> R.drawable.ic_organization

                                                            else -> null
                                                        },
                                                        null,
                                                        1,
                                                        1,
                                                        true,
                                                        true,
                                                        parentView
                                                    )
                                                }

                                                // Type "2" is built here as a multi-line text area
                                                // wrapped in a labelled input layout, instead of
                                                // going through `addFieldView`.
                                                fields[i]?.fieldTypeId.equals("2") -> {
                                                    val title = fragment.getFieldLabel(fields[i])
                                                    val edtField = ViewFactory.createTextAreaField(
                                                        fragment.requireActivity(),
                                                        colorId1 = null,
                                                        colorId2 = null,
                                                        hint = title,
                                                        preFillText = fields[i]?.fieldValue
                                                            ?: ""
                                                    )
                                                    // The first limit applies only when `max` parses as
                                                    // an integer. The suffix shows the characters left:
                                                    // `max` "100" with a 30-character value shows "70".
                                                    fields[i]?.properties?.length?.takeIf { it.max?.toIntOrNull() != null }
                                                        ?.apply {
                                                            edtField.filters =
                                                                arrayOf<InputFilter>(
                                                                    InputFilter.LengthFilter(
                                                                        fields[i]?.properties
                                                                            ?.length?.max?.toIntOrNull()
                                                                                ?: 0
                                                                    )
                                                                )
                                                            // `toInt()` cannot throw here, because the `takeIf`
                                                            // above already passed only values that parse.
                                                            edtField.setSuffix(
                                                                (fields[i]?.properties
                                                                    ?.length?.max?.toInt()
                                                                    ?.minus((fields[i]?.fieldValue?.length ?: 0))).toString(),
                                                                15f
                                                            )
                                                        }
                                                    // The edit text goes inside this labelled layout,
                                                    // and the layout goes inside a margin container
                                                    // added to the chosen row.
                                                    var llValue = ViewFactory.createLeftIconInputLayout(
                                                        fragment.requireActivity(),
                                                        title,
                                                        null,
                                                        null
                                                    )
                                                    llValue.addView(edtField)
                                                    fields[i]?.properties?.apply {
                                                        // Only the exact value "1" switches the keyboard to
                                                        // numbers; any other value keeps the default input
                                                        // type.
                                                        if (this.isNumber?.isNotEmpty() == true &&
                                                            this.isNumber == "1"
                                                        ) {
                                                            edtField.inputType=InputType.TYPE_CLASS_NUMBER
                                                        }
                                                    }
                                                    val subfieldParent = ViewFactory.createMarginLinearLayout(
                                                        fragment.requireContext(),
                                                        topMarginDp = 0f)
                                                    subfieldParent.addView(llValue)
                                                    parentView.addView(subfieldParent)
                                                    // The layout and its container are stored on the
                                                    // field item, so code that holds the item can reach
                                                    // its views later.
                                                    fields[i]?.inputLayoutView = llValue
                                                    fields[i]?.subfield = subfieldParent
                                                    subfieldParent.visibility = View.VISIBLE
                                                    // This runs after the block above and replaces its
                                                    // filter and suffix whenever max is a number, so the
                                                    // 20f suffix and this filter are the ones that stay.
                                                    // Any other max sets no limit and no count.
                                                    fields[i]?.properties?.length?.max?.takeIf { it.toIntOrNull() != null }?.let { max ->
                                                        edtField.filters =
                                                            arrayOf<InputFilter>(
                                                                InputFilter.LengthFilter(
                                                                    max.toIntOrNull() ?: 0))
                                                        // The padding is in pixels and separates the text
                                                        // from the remaining-count suffix.
                                                        edtField.compoundDrawablePadding = 10
                                                        edtField.setSuffix(
                                                            max.toInt()
                                                                .minus((fields[i]?.fieldValue?.length ?: 0)).toString(),
                                                            20f
                                                        )
                                                    }
                                                    // The text is set after the length filter, so a
                                                    // stored value longer than `max` is cut to `max`. It
                                                    // is also set before the text watcher is attached,
                                                    // so filling in the stored value does not count as a
                                                    // user edit.
                                                    edtField.setText(fields[i]?.fieldValue ?: "")
                                                    if (fields[i]?.fieldTypeId.equals("3")) {
                                                        edtField.isFocusableInTouchMode = false
                                                        edtField.isClickable = true
                                                        edtField.setOnClickListener(
                                                            OnboardingClickListener(
                                                                fragment,
                                                                edtField,
                                                                fields[i],
                                                                llValue
                                                            )
                                                        )
                                                    }

                                                    // The watcher is attached only after the initial
                                                    // `setText`, so it sees only later changes.
                                                    edtField.addTextChangedListener(
                                                        ProfileFieldTextWatcher2(
                                                            fields[i],
                                                            edtField,
                                                            llValue,
                                                        fragment,
                                                            false
                                                        )
                                                    )
                                                    // The focus listener is attached only when length
                                                    // properties exist. `errorCharText` is a mutable
                                                    // holder passed to it, carrying the unit word:
                                                    // `DIGITS` when `isNumber` is "1", and `CHARACTERS`
                                                    // otherwise.
                                                    if (fields[i]?.properties != null && fields[i]?.properties?.length != null) {
                                                        val errorCharText = Ref.ObjectRef<String>()
                                                        errorCharText.element = ""
                                                        errorCharText.element =
                                                            when {
                                                                fields[i]?.properties?.isNumber
                                                                    .equals("1") -> {
                                                                    fragment.getString(R.string.DIGITS)
                                                                }

                                                                else -> {
                                                                    fragment.getString(R.string.CHARACTERS)
                                                                }
                                                            }
                                                        val min =
                                                            fields[i]?.properties?.length?.min?.toIntOrNull()
                                                        val max =
                                                            fields[i]?.properties?.length?.max?.toIntOrNull()

                                                        edtField.onFocusChangeListener =
                                                            ProfileFieldFocusListener(
                                                                fields[i], edtField, llValue, fragment, errorCharText
                                                            )
                                                    }
                                                }

                                                // Type "3" is a date field and gets the calendar
                                                // icon in the third position instead of the second.
                                                fields[i]?.fieldTypeId.equals("3") -> {
                                                    fragment.addFieldView(
                                                        fields[i],
                                                        null,
                                                        R.drawable.ic_calendar,
                                                        1,
                                                        4,
                                                        false,
                                                        true,
                                                        parentView
                                                    )
                                                }

                                                // Types "6" and "5" both use `addChoiceField` and
                                                // differ only in the second argument.
                                                fields[i]?.fieldTypeId.equals("6") -> {
                                                    fragment.addChoiceField(
                                                        fields[i],
                                                        true,
                                                        parentView,
                                                        false
                                                    )
                                                }

                                                fields[i]?.fieldTypeId.equals("5") -> {
                                                    fragment.addChoiceField(
                                                        fields[i],
                                                        false,
                                                        parentView,
                                                        false
                                                    )
                                                }

                                                // Dropdowns can be edited only for default fields.
                                                // The default-id "10" dropdown is added only when
                                                // `showOrganization` is true; for example, a company
                                                // field with `isShow` "no" gives false, and that
                                                // dropdown is never created.
                                                fields[i]?.fieldTypeId.equals("4") -> {
                                                    val isDefault =
                                                        fields[i]?.isDefault.equals(OnBoardingActivity.valueMatch.YES.toString(), ignoreCase = true)
                                                    if (fields[i]?.defaultFieldId
                                                            .equals("10")
                                                    ) {
                                                        if (showOrganization != null && showOrganization) {
                                                            fragment.addDropdownField(
                                                                fields[i],
                                                                parentView,
                                                                isEnable = isDefault,
                                                                false
                                                            )
                                                        }
                                                    } else {
                                                        fragment.addDropdownField(
                                                            fields[i],
                                                            parentView,
                                                            isEnable = isDefault,
                                                            false
                                                        )
                                                    }
                                                }

                                                // Group and file-upload fields are not given
                                                // `parentView`, unlike the other types above.
                                                fields[i]?.fieldTypeId.equals("8") -> {
                                                    fragment.addGroupField(fields[i], false)
                                                }

                                                fields[i]?.fieldTypeId.equals("11") -> {
                                                    fragment.addFileUploadField(
                                                        fields[i],
                                                        false
                                                    )
                                                }
                                            }

                                            // The field with default id "4" is wired into fixed
                                            // views in the binding instead of a generated view,
                                            // and this runs in addition to any view the type
                                            // dispatch created for it.
                                            if (fields[i]?.defaultFieldId
                                                    .equals("4")
                                            ) {
                                                // The outer condition already required `isShow`
                                                // "YES", so on this path the subtitle and form are
                                                // shown and `titleText` clicks go to the fragment.
                                                if (fields[i]?.isShow.equals(
                                                        OnBoardingActivity.valueMatch.YES.toString(),
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    fragment.getBinding().subtitleText.visibility =
                                                        View.VISIBLE
                                                    fragment.getBinding().formContainer.visibility =
                                                        View.VISIBLE
                                                    fragment.getBinding().titleText.setOnClickListener(fragment)
                                                } else {
                                                    fragment.getBinding().formContainer.visibility =
                                                        View.GONE
                                                    fragment.getBinding().subtitleText.visibility =
                                                        View.GONE
                                                }

                                                // The same label is used for the error prefix and is
                                                // passed to the focus listener below.
                                                val title =
                                                    fragment.getFieldLabel(fields[i])
                                                fragment.getBinding().subtitleText.text = title

                                                // The field's `errorView` points at the shared
                                                // `errorText` view, pre-filled with the
                                                // `EDIT_PROFILE_ERROR_PREFIX` message formatted with
                                                // the label.
                                                fields[i]?.errorView = fragment.getBinding().errorText
                                                fields[i]?.errorView?.text = fragment.getString(
                                                    R.string.EDIT_PROFILE_ERROR_PREFIX, title
                                                )
                                                // This assignment replaces the label set just above,
                                                // so the subtitle ends up showing the raw
                                                // `fieldName`.
                                                fragment.getBinding().subtitleText.text = fields[i]?.fieldName

                                                // `titleText`, which the fragment listens to for
                                                // clicks, shows the phone code from the settings.
                                                fragment.getBinding().titleText.text =
                                                    fragment.profileSettings?.phoneCode

                                                // The stored value is set before the watcher is
                                                // attached, so the initial fill is not reported as
                                                // an edit.
                                                fragment.getBinding().bioEditText.setText(fields[i]?.fieldValue)

                                                // `fields[i]!!` holds here: a null item would make
                                                // `isShow` null, which fails the "YES" check above,
                                                // so this line is never reached with a null item.
                                                fragment.getBinding().bioEditText.addTextChangedListener(ProfileFieldTextWatcher(fields[i]!!))
                                                // This repeats the unit-word setup from the
                                                // text-area branch for the bio field, and also
                                                // passes the label to OnboardingFocusListener.
                                                if (fields[i]?.properties != null && fields[i]?.properties?.length != null) {
                                                    val errorCharText = Ref.ObjectRef<String>()
                                                    errorCharText.element = ""
                                                    if (fields[i]?.properties?.isNumber.equals(
                                                            "1"
                                                        )
                                                    ) {
                                                        errorCharText.element =
                                                            fragment.getString(
                                                                R.string.DIGITS
                                                            )
                                                    } else errorCharText.element = fragment.getString(R.string.CHARACTERS)

                                                    fragment.getBinding().bioEditText.onFocusChangeListener =
                                                        OnboardingFocusListener(
                                                            fields[i],
                                                            fragment,
                                                            errorCharText,
                                                            title,
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Only the error object is reported, with an empty string as the last
                    // argument. Nothing on the fragment is changed on this path.
                    AppUtils.handleApiError(
                        fragment.requireActivity(),
                        this.error,
                        ""
                    )
                }
            }
        }
    }
}
