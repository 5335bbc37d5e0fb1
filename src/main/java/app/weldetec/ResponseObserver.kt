/*
 * Routes LiveData emissions from many screens through one Observer whose behavior is chosen by an
 * integer fixed at construction. Each constructor overload stores its fragment or listener in
 * target and sets caseId to a distinct value from 0 to 16. onChanged then casts target back to
 * that type and casts the emitted value to the type that branch expects: CommonResponse, Error,
 * BriefcaseCertificatesResponse or WebSettings. Branches either report API errors through
 * AppUtils, navigate to EXHIBITOR_CENTRAL, or fill the target's fields and views from the
 * response. The overload used must match the LiveData observed, because a value of another type
 * fails at the cast with a ClassCastException.
 */
package app.weldetec

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import app.adapters.CertificatesAdapter
import app.config.AppConfig
import app.exhibitor.engage.WeldeTecTeamAdapter
import app.onboarding.CertificatesFragment
import app.onboarding.ExhibitorFragment
import app.onboarding.InterestsFragment
import app.onboarding.LanguageTimezoneFragment
import app.onboarding.LookingForFragment
import app.onboarding.NotesFragment
import app.onboarding.NotificationSettingsFragment
import app.onboarding.SelectedCountUpdater
import app.onboarding.SelectedCountUpdater2
import app.schedule2.MyScheduleMeetingsFragment
import app.schedule2.MyScheduleSessionFragment
import app.ui.adapters.MultiSelectAdapter
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.events.MessageEvent
import app.network.NetworkUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import org.greenrobot.eventbus.EventBus

/** Observer shared by several fragments; [caseId] tells which kind of fragment [target] is. */
class ResponseObserver : Observer<Any?> {
    /**
     * Selects the branch in onChanged. Only the constructors set it, one value per overload, and
     * it cannot change afterward.
     */
    @JvmField
    val caseId: Int

    /**
     * Typed as Any so that one field can serve every overload. Each branch casts it back to the
     * type its constructor took, and this observer holds a strong reference to it while the
     * observer is reachable.
     */
    @JvmField
    val target: Any

    /**
     * Selects branch 0, where a successful response clears deviceId and sessionKey in AppUtils
     * before navigating.
     */
    constructor(target: ErrorReportFragment2) {
        caseId = 0
        this.target = target
    }

    constructor(target: WeldeTecBrochureFragment) {
        caseId = 1
        this.target = target
    }

    constructor(target: ExhibitorCustomCtaFragment) {
        caseId = 2
        this.target = target
    }

    constructor(target: WeldeTecEditProfileFragment) {
        caseId = 3
        this.target = target
    }

    constructor(target: WeldeTecInformationFragment) {
        caseId = 4
        this.target = target
    }

    /**
     * The target does not have to be a fragment type, but branch 5 calls requireActivity on it.
     */
    constructor(target: MeetingClickListener) {
        caseId = 5
        this.target = target
    }

    constructor(target: WeldeTecSocialLinkFragment) {
        caseId = 6
        this.target = target
    }

    /**
     * Selects branch 7, which pages team members into the target's adapter and tracks its paging
     * fields.
     */
    constructor(target: ExhibitorTeamMemberFragment) {
        caseId = 7
        this.target = target
    }

    constructor(target: MyScheduleMeetingsFragment) {
        caseId = 8
        this.target = target
    }

    constructor(target: MyScheduleSessionFragment) {
        caseId = 9
        this.target = target
    }

    constructor(target: ExhibitorFragment) {
        caseId = 10
        this.target = target
    }

    /**
     * Selects branch 11, which reads a BriefcaseCertificatesResponse rather than a CommonResponse.
     */
    constructor(target: CertificatesFragment) {
        caseId = 11
        this.target = target
    }

    constructor(target: InterestsFragment) {
        caseId = 12
        this.target = target
    }

    constructor(target: LanguageTimezoneFragment) {
        caseId = 13
        this.target = target
    }

    constructor(target: LookingForFragment) {
        caseId = 14
        this.target = target
    }

    constructor(target: NotesFragment) {
        caseId = 15
        this.target = target
    }

    /**
     * Selects branch 16, which reads a WebSettings and shows or hides checkboxes by organiser
     * settings.
     */
    constructor(target: NotificationSettingsFragment) {
        caseId = 16
        this.target = target
    }

    /**
     * Branches 0, 3, 4, 6, 7, 12, 14 and 15 cast value to a non-null CommonResponse, so a null
     * emission throws there. Branches 1, 2, 5, 8, 9, 10, 11, 13 and 16 use nullable casts and
     * accept null.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val target = target as ErrorReportFragment2
                val it = value as CommonResponse<*>
                val errorResponse = it


                // Success means only that the error field is null; whatever the success field
                // holds is ignored here.
                if (errorResponse.error == null) {
                    // A success clears deviceId and sessionKey, then opens EXHIBITOR_CENTRAL on
                    // page 1. A null navigator skips navigation, and a host that is not
                    // WeldeTecActivity throws at the cast.
                    AppUtils.deviceId = ""
                    AppUtils.sessionKey = ""

                    val bundle = Bundle()
                    // The key EC_NAVIGATION_PAGE with value 1 is passed as the bundle argument to
                    // navigate.
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (target.getHostActivity() as WeldeTecActivity).navigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                } else {
                    // The message goes through toString on a nullable value, so a missing message
                    // reaches handleApiError as the text "null".
                    it.error?.let { it1 ->
                        AppUtils.handleApiError(
                            target.requireActivity(), it1,
                            it.error!!.message.toString()
                        )
                    }
                }
            }
            1 -> {
                val target = target as WeldeTecBrochureFragment
                // For this branch the LiveData carries only an error. A null value means nothing
                // to report, and nothing happens.
                val it = value as Error?
                val statusResponse = it
                if (statusResponse != null) {
                    // The frame is enabled again only when an error arrives; a null emission
                    // leaves its enabled state as it is.
                    target.binding.frame.setEnabled(true)
                    AppUtils.handleApiError(
                        target.requireActivity(), statusResponse, ""
                    )
                }
            }
            2 -> {
                val target = target as ExhibitorCustomCtaFragment
                val it = value as Error?

                val errorResponse = it
                if (errorResponse != null) {
                    // Reports the error with an empty message argument; a null value does nothing.
                    AppUtils.handleApiError(target.requireActivity(), errorResponse, "")

                }
            }
            3 -> {
                val target = target as WeldeTecEditProfileFragment
                val it = value as CommonResponse<*>

                val result = it
                if (result.error == null) {
                    // The data is cast to ExhibitorResponse? and then forced non-null. A success
                    // with no success object or no data therefore throws before saved is set.
                    target.exhibitor = (result.success?.data as ExhibitorResponse?)!!
                    // saved becomes true only after exhibitor has been replaced with the returned
                    // data.
                    target.saved = true
                } else {
                    AppUtils.handleApiError(
                        target.requireActivity(), result.error!!,
                        result.error!!.message.toString()
                    )
                }
            }
            4 -> {
                val target = target as WeldeTecInformationFragment
                val it = value as CommonResponse<*>

                val result = it
                if (result.error == null) {
                    // Clears userName and refreshToken before navigating. The host comes from
                    // requireActivity here, while branch 0 uses getHostActivity.
                    AppUtils.userName = ""
                    AppUtils.refreshToken = ""
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (target.requireActivity() as WeldeTecActivity).navigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL, bundle, false
                    )

                } else {
                    // Any non-null error is reported with its message text, and no navigation
                    // happens.
                    AppUtils.handleApiError(
                        target.requireActivity(),
                        result.error!!,
                        result.error!!.message.toString()
                    )
                }
            }
            5 -> {
                val target = target as MeetingClickListener
                val it = value as Error?

                val error = it
                if (error != null) {
                    // A null value means no error and is ignored.
                    AppUtils.handleApiError(target.requireActivity(), error, "")
                }
            }
            6 -> {
                val target = target as WeldeTecSocialLinkFragment
                val it = value as CommonResponse<*>
                val errorResponse = it
                if (errorResponse.error == null) {
                    // A success returns to EXHIBITOR_CENTRAL page 1; the activity must be an
                    // WeldeTecActivity.
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (target.requireActivity() as WeldeTecActivity).navigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )

                } else {
                    // An error keeps the user on the current screen and only reports the message.
                    AppUtils.handleApiError(
                        target.requireActivity(),
                        errorResponse.error!!,
                        errorResponse.error!!.message.toString()
                    )
                }
            }
            7 -> {
                val target = target as ExhibitorTeamMemberFragment
                val it = value as CommonResponse<*>

                val teamListResponse = it
                // firstLoad is cleared before the error check, so it is false after a failed
                // response too.
                target.firstLoad = false
                if (teamListResponse.error == null) {

                    teamListResponse.success?.let {
                        (it.data as ExhibitorTeamMemberResponse?)?.let { exhibitorTeamMemberResponse ->

                            if (target.currentPage == 0 && exhibitorTeamMemberResponse.totalPages != null) {
                                target.totalPages = exhibitorTeamMemberResponse.totalPages!!
                            }

                            // members is replaced by this page's list alone. A null list fails the
                            // cast.
                            target.members =
                                exhibitorTeamMemberResponse.members as ArrayList<MembersItem>


                            // On page 0 a fresh adapter is created and attached. An empty first
                            // page leaves any earlier adapter in place.
                            if (target.currentPage == 0) {
                                if (target.members.isNotEmpty()) {
                                    target.adapter = WeldeTecTeamAdapter(
                                        target.members, target.requireContext(), target.requireActivity()
                                    )
                                    target.binding.recyclerView.setAdapter(target.adapter)
                                }
                            } else {
                                if (target.members.isNotEmpty()) {
                                    // Later pages append to the adapter built on page 0, so page 0
                                    // must have produced a non-empty list first, or the non-null
                                    // assertion throws. Example: page 0 brings 10 members and the
                                    // adapter starts with them; page 1 brings 10 more and addAll
                                    // grows adapter.members to 20, followed by a full refresh.
                                    val adapter = target.adapter!!
                                    adapter.members.addAll(target.members)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Once currentPage reaches totalPages, paging stops. With totalPages 3,
                    // currentPage 2 leaves hasMorePages unchanged and currentPage 3 sets it false.
                    if (target.currentPage >= target.totalPages) {
                        target.hasMorePages = false
                    }
                } else {
                    // The failure toast stays for 3000 ms over the window's decor view. The error
                    // message is asserted non-null.
                    AppUtils.showCustomToast(
                        target.requireActivity(), teamListResponse.error!!.message!!, target.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            8 -> {
                val target = target as MyScheduleMeetingsFragment
                val it = value as Error?

                val errorResponse = it
                if (errorResponse != null) {
                    // This screen uses showErrorMessage with an empty text and the flag false,
                    // instead of handleApiError.
                    AppUtils.showErrorMessage(
                        target.requireActivity(), errorResponse, "", false
                    )

                }
            }
            9 -> {
                val target = target as MyScheduleSessionFragment
                val it = value as Error?

                val error = it
                if (error != null) {
                    // requireActivity throws when the fragment is not attached, so the message is
                    // shown only while the fragment is added.
                    if (target.isAdded) {
                        AppUtils.showErrorMessage(target.requireActivity(), error, "", false)
                    }
                }
            }
            10 -> {
                val target = target as ExhibitorFragment
                val it = value as Error?
                val error = it

                // The shimmer and the pull-to-refresh spinner stop on every emission, null
                // included, before the error check.
                target.binding.shimmerList.hideShimmerAdapter()
                target.binding.refreshLayout.setRefreshing(false)

                if (it != null) {
                    // error is the same reference as it, which was just checked for null, so the
                    // assertion holds.
                    AppUtils.handleApiError(target.requireActivity(), error!!, "")
                }
            }
            11 -> {
                val target = target as CertificatesFragment
                val it = value as BriefcaseCertificatesResponse?

                // Add the response to the certificates list
                if (it != null) {
                    // Only an explicit totalPages of 0 counts as empty. A null or any other value
                    // is treated as content.
                    if (it.totalPages == null || it.totalPages != 0) {
                        // The whole response is appended as a single list entry, and the adapter
                        // is rebuilt each time. Two non-empty emissions therefore leave two
                        // entries in certificates.
                        target.certificates.addAll(listOf(it))
                        target.binding.shimmerList.adapter = CertificatesAdapter(
                            target.certificates, target.requireActivity(),
                            target.requireContext()
                        )
                    } else {
                        // The empty state replaces the list both for a zero page count and, in the
                        // else branch below, for a null response.
                        target.binding.emptyState.visibility = View.VISIBLE
                        target.binding.shimmerList.visibility = View.GONE
                    }
                } else {
                    target.binding.emptyState.visibility = View.VISIBLE
                    target.binding.shimmerList.visibility = View.GONE
                }
                // The header gets the no-files icon, the empty-certificate title and a blank
                // description on every emission, whichever branch ran.
                target.binding.header.let {
                    val text = target.getString(R.string.EMPTY_CERTIFICATE_TEXT)
                    it.iconImage.setImageResource(R.drawable.ic_no_files)
                    it.titleText.text = text
                    it.descriptionText.text = ""
                }
            }
            12 -> {
                val target = target as InterestsFragment
                val it = value as CommonResponse<*>
                // The list is made visible before the error check, so it also shows after a failed
                // response.
                target.binding.rvListData.visibility = View.VISIBLE
                if (it.error == null) {
                    // The stored response may be null. In that case the block below is skipped,
                    // and no refresh or selection happens.
                    target.profileResponse = it.success?.data as ProfileSettingResponse?


                    target.profileResponse?.let { response ->
                        target.adapter?.isMultiSelect = response.settings?.isIntMul ?: false




                        // Interests are matched to industries by name. Example: industries [A, B]
                        // and interests [B, C] append only C, giving [A, B, C].
                        if ((target.profileResponse?.intrests?.size ?: 0) > 0) {
                            val industryItems = target.industries
                            // Interests not yet in the list are collected first and appended afterwards
                            val newItems = ArrayList<IndustryItem>()
                            target.profileResponse?.intrests?.forEach { interest ->
                                if (!industryItems.any { it?.name == interest }) {
                                    newItems.add(IndustryItem(name = interest))
                                }
                            }
                            industryItems.addAll(newItems)
                        }




                        // Marks selection on every industry, including any just appended from the
                        // interests.
                        for (item in target.industries) {
                            // Multi-select: an item is selected when its name appears anywhere in
                            // the interests. If the interests list is null, isSelected becomes
                            // null.
                            if (target.profileResponse?.settings?.isIntMul == true) {
                                if (item != null) {
                                    item.isSelected =
                                        target.profileResponse?.intrests?.contains(item.name)
                                }
                            } else {
                                // Single-select: only the first interest counts. An item with a
                                // null name gets null instead of false.
                                if ((target.profileResponse?.intrests?.size ?: 0) > 0) {
                                    if (item != null) {
                                        val name = item.name
                                        item.isSelected = if (name != null) {
                                            target.profileResponse?.intrests?.get(0)?.let {
                                                it == name
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                    // At the first match only that row is refreshed, and return
                                    // leaves onChanged, skipping notifyDataSetChanged below.
                                    // Example: industries [A, B, C] with first interest B set A
                                    // false and B true, call notifyItemChanged(1) and stop, so C
                                    // keeps its earlier isSelected.
                                    if (item?.isSelected == true) {
                                        target.binding.rvListData.adapter?.notifyItemChanged(
                                            target.industries.indexOf(item)
                                        )
                                        return
                                    }
                                }
                            }
                        }


                        // Reached in multi-select mode, or in single-select mode when nothing
                        // matched or there were no interests.
                        target.binding.rvListData.adapter?.notifyDataSetChanged()
                    }
                } else {
                    // Any non-null error is reported with an empty message argument, and the list
                    // is left as it is.
                    AppUtils.handleApiError(target.requireActivity(), it.error!!, "")
                }
            }
            13 -> {
                val target = target as LanguageTimezoneFragment
                // Every emission, null included, is handled as a successful save. The confirmation
                // and the steps after it run without reading the value.
                val it = value as WebSettings?
                (target.requireActivity() as EventBaseActivity<*>).apply {
                    // The host activity must be an EventBaseActivity, or the cast above throws
                    // before anything is saved.
                    val message: String = target.getString(R.string.UPDATED_SUCCESSFULY_MSG)
                    this.showMessage(message, 3000, false)
                }
                AppUtils.saveAppLanguage(target.requireContext(), target.selectedLanguage)
                // The old timezone name is read before saveTimeZone overwrites it, so the
                // comparison below sees the previous value. A missing selected timezone is saved
                // as empty name and description.
                val previousTimeZone = AppUtils.getTimeZoneName(target.requireContext())
                AppUtils.saveTimeZone(target.requireContext(), target.selectedTimezone?.name ?: "", target.selectedTimezone?.description ?: "")

                val context = target.requireActivity()
                if (context is EventBaseActivity<*>) {
                    // Requests state for the configured event, passing current network
                    // availability, true, and this fragment's simple class name.
                    context.fetchStateCall(
                        target.requireContext(),
                        NetworkUtils.isNetworkAvailable(target.requireContext()),
                        AppConfig.eventId,
                        true,
                        LanguageTimezoneFragment::class.java.simpleName
                    )

                    // CHANGE_IN_TIMEZONE_FORMAT is posted on the default EventBus only when the
                    // saved name differs from the earlier one.
                    if (previousTimeZone != target.selectedTimezone?.name) {
                        System.out.print("Change timezone = ${target.selectedTimezone?.name}")
                        EventBus.getDefault().post(MessageEvent("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }
                    // Opens MainActivity without a transition animation, then finishes the current
                    // activity, so the new language and timezone load in a fresh activity.
                    target.requireActivity().startActivity(
                        Intent(target.requireContext(), MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                        )
                    )
                    target.requireActivity().finish()
                }
            }
            14 -> {
                val target = target as LookingForFragment
                val it = value as CommonResponse<*>
                // The root view is shown before the error check, whatever the result.
                target.binding.root.visibility = View.VISIBLE
                if (it.error == null) {
                    target.profileSettingResponse = it.success?.data as ProfileSettingResponse?


                    target.profileSettingResponse?.let { response ->
                        if (response.settings?.isLknMul != null) {
                            // Only the multi-select mode builds adapters. A missing list gives an
                            // empty adapter.
                            if (target.profileSettingResponse?.settings?.isLknMul == true) {
                                // A null lookingfor list becomes an empty adapter. The cast needs
                                // the list to be an ArrayList at runtime.
                                target.lookingForAdapter =
                                    MultiSelectAdapter(target.requireActivity(),
                                        (target.profileSettingResponse?.lookingfor as ArrayList<String>?) ?: ArrayList(),
                                        SelectedCountUpdater2(target))
                                val layoutManagerLookingFor = FlexboxLayoutManager(
                                    target.requireContext()
                                )
                                layoutManagerLookingFor.flexDirection = 0
                                layoutManagerLookingFor.justifyContent = 0
                                layoutManagerLookingFor.alignItems = 0
                                target.binding.firstList.setLayoutManager(layoutManagerLookingFor)
                                target.binding.firstList.setAdapter(target.lookingForAdapter)

                                // The field shows the adapter's itemCount followed by the SELECTED
                                // string, for example "3 " plus that text for three items. With no
                                // items it is cleared.
                                if ((target.lookingForAdapter?.itemCount ?: 0) > 0) {
                                    target.binding.fromField.setText(
                                        target.lookingForAdapter?.itemCount.toString() + " " + target.requireActivity()
                                            .getString(R.string.SELECTED)
                                    )
                                } else {
                                    target.binding.fromField.setText("")
                                }

                                // Built like the first adapter, but from offering and with
                                // SelectedCountUpdater, and it fills toField.
                                target.offeringAdapter =
                                    MultiSelectAdapter(target.requireActivity(),
                                        (target.profileSettingResponse?.offering as ArrayList<String>?) ?: ArrayList(),
                                        SelectedCountUpdater(target))
                                val layoutManagerInterested = FlexboxLayoutManager(
                                    target.requireContext()
                                )
                                layoutManagerInterested.flexDirection = 0
                                layoutManagerInterested.justifyContent = 0
                                layoutManagerInterested.alignItems = 0
                                target.binding.secondList.setLayoutManager(layoutManagerInterested)
                                target.binding.secondList.setAdapter(target.offeringAdapter)

                                if ((target.offeringAdapter?.itemCount ?: 0) > 0) {
                                    target.binding.toField.setText(
                                        target.offeringAdapter?.itemCount.toString() + " " + target.requireActivity()
                                            .getString(R.string.SELECTED)
                                    )
                                } else {
                                    target.binding.toField.setText("")
                                }
                            }
                        }

                        val lookingFor = target.profileSettingResponse?.lookingfor
                        val offering = target.profileSettingResponse?.offering
                        // Applies when isLknMul is false or null. Each field shows the first entry
                        // of its list, and a null or empty list leaves the field unchanged.
                        if (target.profileSettingResponse?.settings?.isLknMul != true) {
                            if (lookingFor != null && lookingFor.size > 0) {
                                target.binding.fromField.setText(lookingFor[0])
                            }
                            if (offering != null && offering.size > 0) {
                                target.binding.toField.setText(offering[0])
                            }
                        }
                    }
                } else {
                    // Any non-null error is reported with an empty message argument.
                    AppUtils.handleApiError(target.requireActivity(), it.error!!, "")
                }
            }
            15 -> {
                val target = target as NotesFragment
                val it = value as CommonResponse<*>

                // Only a success is handled here; a response with an error changes nothing.
                if (it.error == null) {
                    // getCheckedRadioButtonId returns -1 when no button is checked. findViewById
                    // then gives null, and the non-null cast to RadioButton throws.
                    val id = target.binding.filterGroup.getCheckedRadioButtonId()
                    val button = target.binding.filterGroup.findViewById<View>(id) as RadioButton
                    it.success?.let {
                        // The toast appears only when the success object has a message, and it
                        // lasts 3000 ms.
                        if (it?.message != null)
                            AppUtils.showCustomToast(
                                target.requireActivity(), it.message!!, target.requireActivity().window.decorView as ViewGroup,
                                3000
                            )

                    }
                    // Reloads the list for the checked filter, using the button's label as the
                    // key.
                    target.onRadioSelected(button.getText().toString(), true)
                }
            }
            16 -> {
                val target = target as NotificationSettingsFragment
                val it = value as WebSettings?
                target.binding.checkboxEleven.isChecked = it?.DESKTOP?.pushFromOrganiser ?: true
                target.binding.checkboxTen.isChecked = it?.DESKTOP?.newPostActivity ?: true

                // The switches mirror isDisabled directly, so a switch is on when that channel is
                // disabled.
                target.binding.firstSwitch.isChecked = it?.DESKTOP?.isDisabled ?: false
                target.binding.secondSwitch.isChecked = it?.EMAIL?.isDisabled ?: false

                // These two checkboxes are shown for every emission. The others depend on the
                // organiser settings below.
                target.binding.checkboxEleven.visibility = View.VISIBLE
                target.binding.checkboxTen.visibility = View.VISIBLE
                // A null settings value or list skips the loop. Nothing in this branch hides a
                // checkbox, so one shown by an earlier emission stays visible.
                it?.organiserSetting?.forEach { item ->

                    if (item?.isDesktop == 1) {
                        // Each listed type id reveals one desktop checkbox and sets it from the
                        // matching DESKTOP field. An id that is not listed changes nothing.
                        when (item?.communityFunctionalityTypeId) {
                            40 -> {
                                target.binding.checkboxSeven.visibility = View.VISIBLE
                                target.binding.checkboxSeven.isChecked = it?.DESKTOP?.newMeeting ?: true
                            }
                            42 -> {
                                target.binding.checkboxThirteen.visibility = View.VISIBLE
                                target.binding.checkboxThirteen.isChecked = it?.DESKTOP?.scheduleReminder ?: true
                            }
                            1 -> {
                                target.binding.checkboxTwelve.visibility = View.VISIBLE
                                target.binding.checkboxTwelve.isChecked = it?.DESKTOP?.newProfileView ?: true
                            }
                            2 -> {
                                target.binding.checkboxNine.visibility = View.VISIBLE
                                target.binding.checkboxNine.isChecked = it?.DESKTOP?.newChat ?: true
                            }
                            5 -> {
                                target.binding.checkboxTwo.visibility = View.VISIBLE
                                target.binding.checkboxTwo.isChecked = it?.DESKTOP?.newPost ?: true
                            }
                            6 -> {
                                target.binding.checkboxOne.visibility = View.VISIBLE
                                target.binding.checkboxOne.isChecked = it?.DESKTOP?.newPoll ?: true
                            }
                            73 -> {
                                target.binding.checkboxEight.visibility = View.VISIBLE
                                target.binding.checkboxEight.isChecked = it?.DESKTOP?.mentions ?: true
                            }
                        }
                    }

                    if (item?.isEmail == 1) {

                        // Email type ids reveal their checkboxes from the EMAIL fields and are
                        // recorded for the section visibility check below.
                        when (item?.communityFunctionalityTypeId) {
                            1 -> {
                                target.binding.checkboxSix.visibility = View.VISIBLE
                                target.binding.checkboxSix.isChecked = it?.EMAIL?.newProfileView ?: true
                                // exhibitorEventUpdatesList records each email type shown; it is not cleared
                                // here, so ids from earlier emissions remain.
                                target.exhibitorEventUpdatesList.add(1)
                            }
                            2 -> {
                                target.binding.checkboxFive.visibility = View.VISIBLE
                                target.binding.checkboxFive.isChecked = it?.EMAIL?.newChat ?: true
                                target.exhibitorEventUpdatesList.add(2)
                            }
                            4 -> {
                                target.binding.checkboxThree.visibility = View.VISIBLE
                                target.binding.checkboxThree.isChecked = it?.EMAIL?.newMeeting ?: true
                                target.exhibitorEventUpdatesList.add(4)
                            }
                            73 -> {
                                target.binding.checkboxFour.visibility = View.VISIBLE
                                target.binding.checkboxFour.isChecked = it?.EMAIL?.mentions ?: true
                                target.exhibitorEventUpdatesList.add(73)
                            }
                        }
                    }
                }

                // The email section is shown whenever any email type has been recorded. Because
                // the list only grows here, a later emission with no email types does not hide the
                // section.
                if (target.exhibitorEventUpdatesList.size > 0) {
                    target.binding.themeLayout.visibility = View.VISIBLE
                } else {
                    target.binding.themeLayout.visibility = View.GONE
                }
            }
        }
    }
}
