/*
 * Shows an onboarding form with two picker fields, one for what the user is looking for and one
 * for what they offer, and saves both choices through ProfileSettingViewModel. When the view is
 * created it asks for the option list under the "LOOKING_FOR_LIST" key and attaches observers,
 * each given this fragment, to three LiveData streams. Tapping a field builds rows from
 * lookingForList or offeringList, opens OptionsBottomSheet and writes the result into the matching
 * list inside profileSettingResponse. The isLknMul settings flag chooses multi-select or
 * single-select handling, and Apply validates the fields before sending both lists in one profile
 * update.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.listeners.ResultCallback
import app.config.AppConfig
import app.contest.ApiResponseObserver
import app.databinding.FilterFormBinding
import app.weldetec.ResponseObserver
import app.ui.OptionsBottomSheet
import app.ui.adapters.MultiSelectAdapter
import app.ui.base.ApiResponseHandler
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LookingForFragment : HiltInjectFragmentE(), View.OnClickListener {
    /**
     * viewModels() scopes this to the fragment, so the activity does not share it.
     */
    val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterFormBinding
    /**
     * Used only for item notifications and itemCount when a multi-select choice changes; while it
     * is null those calls are skipped and the count falls back to DEFAULT_INDEX.
     */
    var lookingForAdapter: MultiSelectAdapter? = null
    var offeringAdapter: MultiSelectAdapter? = null
    /**
     * Holds the current selections in its lookingfor and offering lists and the isLknMul flag; the
     * pickers edit those lists in place and Apply sends them as they are. While it is null every
     * flag check is false, so the single-select paths run.
     */
    var profileSettingResponse: ProfileSettingResponse? = null
    /**
     * Full option sets for each picker; only each entry's name is read, and a null entry gives a
     * row with a null name.
     */
    var lookingForList = ArrayList<Gender?>()
    var offeringList = ArrayList<Gender?>()

    companion object {
        // Serves both as the starting selected count and as the zero baseline for item counts.
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Compares the IS_LOOKING_REQUIRED preference to "YES" ignoring case; a missing value defaults
     * to "YES", so both fields count as required unless another value is stored.
     */
    private fun isLookingRequired(): Boolean {
        val context = requireContext()
        // Creates the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // The file name joins a fixed prefix, the app_name string and Store.preferenceSuffix,
            // so a different suffix reads a different preference file.
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        return PreferenceStore.instance
            ?.getString("IS_LOOKING_REQUIRED", "YES")
            .equals("YES", ignoreCase = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and without attaching, so the container's layout params are not
        // applied here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_looking_for,
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.applyButton.setOnClickListener(this)
        binding.fromField.setOnClickListener(this)
        binding.toField.setOnClickListener(this)
        // With touch-mode focus turned off, the first tap delivers a click that opens the picker
        // instead of focusing the field for typing.
        binding.fromField.isFocusableInTouchMode = false
        binding.toField.isFocusableInTouchMode = false

        // A trailing asterisk marks both hints as required; the hints use the preference value
        // read at view creation, while Apply reads it again on every tap.
        if (isLookingRequired()) {
            binding.fromField.hint = "${getString(R.string.I_AM_LOOKING_FOR)}*"
            binding.toField.hint = "${getString(R.string.I_AM_OFFERING)}*"
        } else {
            binding.fromField.hint = getString(R.string.I_AM_LOOKING_FOR)
            binding.toField.hint = getString(R.string.I_AM_OFFERING)
        }

        // This request wraps an empty UserProfileFieldsItem and goes to the handler for the third
        // industry list response; the fetch below sends its own empty payload.
        val userProfileFieldsItem = UserProfileFieldsItem();
        val payload = Payload(userProfileFieldsItem)
        val request = Request(payload = payload)


        // Starts the option fetch for the current event id before the observers attach; LiveData
        // gives an observer its latest value when it becomes active, so a value set earlier still
        // reaches them.
        viewModel.updateEvent(Request(payload = Payload()), AppConfig.eventId.toString(), "LOOKING_FOR_LIST")

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.industryListResponseThird.observe(
            viewLifecycleOwner,
            ApiResponseHandler(this, request)
        )

        viewModel.profileSettingResponse.observe(viewLifecycleOwner, ResponseObserver(this))

        viewModel.commonResponse.observe(viewLifecycleOwner, ApiResponseObserver(this))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.applyButton.id -> {

                // In multi-select mode validity comes from the list sizes in
                // profileSettingResponse, and in single-select mode from the field text; both
                // paths send the same request built from the two lists.
                if (profileSettingResponse?.settings?.isLknMul == true) {
                    // When selection is optional the error is cleared and the field passes;
                    // otherwise an empty or missing list, whose size defaults to 0, fails with an
                    // inline error.
                    val isLookingForSelected = if (!isLookingRequired()) {
                        binding.fromFieldLayout.error = ""
                        true
                    } else {
                        val size = profileSettingResponse?.lookingfor?.size ?: 0
                        if (size == 0) {
                            binding.fromFieldLayout.error = getString(R.string.PLEASE_SELECT_AN_OPTION)
                            false
                        } else {
                            binding.fromFieldLayout.error = ""
                            true
                        }
                    }

                    val isOfferingSelected = if (!isLookingRequired()) {
                        binding.toFieldLayout.error = ""
                        true
                    } else {
                        val size = profileSettingResponse?.offering?.size ?: 0
                        if (size == 0) {
                            binding.toFieldLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                            false
                        } else {
                            binding.toFieldLayout.error = ""
                            true
                        }
                    }


                    // Both checks run before this test, so both fields show their errors together
                    // and checking does not stop at the first failure.
                    if (isLookingForSelected && isOfferingSelected) {

                        binding.toFieldLayout.error = ""

                        // The lists are passed as they stand from profileSettingResponse; a null
                        // response sends null for both.
                        val request = ProfileUpdateRequest(
                            lookingfor = profileSettingResponse?.lookingfor,
                            offering = profileSettingResponse?.offering,
                        )


                        viewModel.updateProfile(Request(payload = Payload(request)))
                    }
                } else {
                    // The text is trimmed, so a field holding only spaces fails when required;
                    // unlike the multi-select path, nothing here clears an error when a field
                    // passes.
                    val isLookingForSelected =
                        if (isLookingRequired() && binding.fromField.text.toString().trim()
                                .isEmpty()
                        ) {
                            binding.fromFieldLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                            false
                        } else {
                            true
                        }
                    val isOfferingSelected =
                        if (isLookingRequired() && binding.toField.text.toString().trim().isEmpty()) {
                            binding.toFieldLayout.error =
                                getString(R.string.PLEASE_SELECT_AN_OPTION)
                            false
                        } else {
                            true
                        }


                    if (isLookingForSelected && isOfferingSelected) {

                        binding.toFieldLayout.error = ""

                        val request = ProfileUpdateRequest(
                            lookingfor = profileSettingResponse?.lookingfor,
                            offering = profileSettingResponse?.offering,
                        )


                        viewModel.updateProfile(Request(payload = Payload(request)))
                    }
                }
            }

            binding.fromField.id -> {

                // In single-select mode the field text is the chosen option, so it marks the
                // matching row and is passed to the sheet as the previous value.
                val previouslySelectedValue = binding.fromField.text.toString()

                val list = arrayListOf<Gender>()

                var selectedCount = DEFAULT_INDEX
                // Multi-select marks a row checked when its name is in lookingfor and counts the
                // matches; for example, options A, B, C with lookingfor [C] give rows false,
                // false, true and selectedCount 1. Single-select leaves selectedCount at 0.
                if (profileSettingResponse?.settings?.isLknMul == true) {
                    lookingForList.forEach { item ->

                        val isExists =
                            profileSettingResponse?.lookingfor?.singleOrNull { it == item?.name }
                        if (isExists != null) {
                            selectedCount += 1
                            list.add(Gender(item?.name, true))
                        } else {
                            list.add(Gender(item?.name, false))
                        }
                    }
                } else {
                    lookingForList.forEach { entity ->
                        list.add(Gender(entity?.name, previouslySelectedValue == entity?.name))
                    }
                }

                val optionsBottomSheet = OptionsBottomSheet.newInstance(
                    getString(R.string.LOOKING_FOR),
                    list,
                    previouslySelectedValue,
                    profileSettingResponse?.settings?.isLknMul,
                    selectedCount
                )
                // Shown on the activity's fragment manager, so the activity must be a
                // FragmentActivity or the cast throws.
                optionsBottomSheet.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    OptionsBottomSheet.TAG
                )
                optionsBottomSheet.setListeners(object : ResultCallback {
                    override fun onResult(selectedValue: Any?) {
                        // A String result in multi-select mode toggles that value: it is removed
                        // if present and appended if not. For example, with [A, B], choosing A
                        // removes index 0 and notifies removal at 0; choosing C then gives [B, C]
                        // and notifies insertion at 1.
                        if (selectedValue is String && profileSettingResponse?.settings?.isLknMul == true) {
                            val reversed =
                                profileSettingResponse?.lookingfor?.singleOrNull { it == selectedValue }
                            val isReversed =
                                (reversed != null && reversed.isNotEmpty())

                            var removedItemIndex = -1
                            if (isReversed) {
                                removedItemIndex =
                                    profileSettingResponse?.lookingfor?.indexOf(selectedValue.toString())
                                        ?: -1

                                profileSettingResponse?.lookingfor?.remove(selectedValue.toString())

                                if (removedItemIndex > -1) {
                                    lookingForAdapter?.notifyItemRemoved(removedItemIndex)
                                }
                            } else {
                                profileSettingResponse?.lookingfor?.add(selectedValue.toString())

                                val insertedItemIndex =
                                    profileSettingResponse?.lookingfor?.size ?: -1
                                // The insert position is the last index, size minus 1; a null list
                                // yields -1, so no notification is sent.
                                if (insertedItemIndex - 1 > -1) {
                                    lookingForAdapter?.notifyItemInserted(insertedItemIndex - 1)
                                }
                            }

                            // The field shows the adapter's item count followed by the SELECTED
                            // string; with no adapter the count is 0 and only the hint is changed.
                            val items: Int =
                                lookingForAdapter?.itemCount ?: DEFAULT_INDEX

                            if (items > DEFAULT_INDEX) {
                                binding.fromField.setText("${lookingForAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                            } else {
                                binding.fromField.hint =
                                    getString(R.string.SELECT_LOOKING_FOR)
                            }

                        } else {
                            // Any other result, or single-select mode, replaces the whole list
                            // with one entry holding the result's toString(), so a null result is
                            // stored as the text "null".
                            profileSettingResponse?.lookingfor?.clear()
                            profileSettingResponse?.lookingfor?.add(selectedValue.toString())

                            binding.fromField.setText(selectedValue.toString())
                        }

                        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0
                        // and clears the error once the list has a value; it never sets an error.
                        if (profileSettingResponse?.lookingfor?.size ?: DEFAULT_INDEX > 0) {
                            binding.fromFieldLayout.error = ""
                        }
                    }
                })
            }

            // Mirrors the looking-for branch using offeringList, the offering list in
            // profileSettingResponse, offeringAdapter and toField.
            binding.toField.id -> {

                val previouslySelectedValue = binding.toField.text.toString()

                val list = arrayListOf<Gender>()

                var selectedCount = DEFAULT_INDEX

                // Same row building as for looking-for: in multi-select mode, rows are checked
                // against the stored offering list and counted.
                if (profileSettingResponse?.settings?.isLknMul == true) {
                    offeringList.forEach { item ->
                        val isExists =
                            profileSettingResponse?.offering?.singleOrNull { it == item?.name }
                        if (isExists != null) {
                            selectedCount += 1
                            list.add(Gender(item?.name, true))
                        } else {
                            list.add(Gender(item?.name, false))
                        }
                    }

                } else {
                    offeringList.forEach { entity ->
                        list.add(Gender(entity?.name, previouslySelectedValue == entity?.name))
                    }
                }

                val optionsBottomSheet = OptionsBottomSheet.newInstance(
                    getString(R.string.OFFERING),
                    list,
                    previouslySelectedValue,
                    profileSettingResponse?.settings?.isLknMul,
                    selectedCount
                )
                optionsBottomSheet.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    OptionsBottomSheet.TAG
                )
                optionsBottomSheet.setListeners(object : ResultCallback {
                    override fun onResult(selectedValue: Any?) {
                        // Toggles the chosen value in offering, notifying the adapter at the
                        // removed index or at the new last index.
                        if (selectedValue is String && profileSettingResponse?.settings?.isLknMul == true) {
                            val reversed =
                                profileSettingResponse?.offering?.singleOrNull { it == selectedValue }
                            val isReversed =
                                (reversed != null && reversed.isNotEmpty())
                            var removedItemIndex = -1

                            if (isReversed) {
                                removedItemIndex =
                                    profileSettingResponse?.offering?.indexOf(selectedValue.toString())
                                        ?: -1

                                profileSettingResponse?.offering?.remove(selectedValue.toString())

                                if (removedItemIndex > -1) {
                                    offeringAdapter?.notifyItemRemoved(removedItemIndex)
                                }
                            } else {
                                profileSettingResponse?.offering?.add(selectedValue.toString())
                                val insertedItemIndex =
                                    profileSettingResponse?.offering?.size ?: -1
                                // Uses the same last-index rule as above, recomputed from the list
                                // size after the append.
                                if (insertedItemIndex - 1 > -1) offeringAdapter?.notifyItemInserted(
                                    (profileSettingResponse?.offering?.size
                                        ?: -1) - 1
                                )
                            }

                            // The count text and hint fallback follow the looking-for branch,
                            // using offeringAdapter.
                            val items: Int = offeringAdapter?.itemCount ?: DEFAULT_INDEX

                            if (items > DEFAULT_INDEX) {
                                binding.toField.setText("${offeringAdapter?.itemCount} ${requireActivity().getString(R.string.SELECTED)}")
                            } else {
                                binding.toField.hint =
                                    getString(R.string.SELECT_OFFERING)
                            }

                        } else {
                            // Single-select keeps exactly one offering entry and shows it as the
                            // field text.
                            profileSettingResponse?.offering?.clear()
                            profileSettingResponse?.offering?.add(selectedValue.toString())

                            binding.toField.setText(selectedValue.toString())
                        }

                        // Clears the offering error once the list holds at least one value.
                        if (profileSettingResponse?.offering?.size ?: 0 > 0) {
                            binding.toFieldLayout.error = ""
                        }
                    }
                })
            }
        }
    }
}
