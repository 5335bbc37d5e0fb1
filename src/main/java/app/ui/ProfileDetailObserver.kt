/*
 * Updates a DelegateProfileBottomSheet from observed values, with the constructor's branch number
 * deciding how each value is cast and used. Branch 0 prepares the profile views, branch 1 applies
 * a profile detail response, branch 2 switches to the blocked-user layout, and every other number
 * fills or hides the similar-profiles row. Everything runs inside with(fragment), so state is read
 * from and written to the sheet's own properties and binding. The observer holds no state of its
 * own.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.MemberListAdapter
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.dorteRex.MembersItem

/**
 * The branch is fixed for the life of the instance. A value whose type does not match its branch's
 * cast throws ClassCastException, though branches 0 and 2 also accept null.
 */
class ProfileDetailObserver(
    val fragment: DelegateProfileBottomSheet,
    val branch: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val ownerValue = value as String?
                with(fragment) {

                    initViews()
                    // Hiding the header and showing the scroll view is the reverse of the blocked
                    // layout set in branch 2.
                    layoutBottomSheetBinding.includedHeader.rootLayout.visibility = View.GONE
                    layoutBottomSheetBinding.scrollView.visibility = View.VISIBLE
                    // The logged-in user cannot report their own profile
                    if (attendeeId == PreferenceStore.getInstance(requireActivity())?.getString(
                            "LoggedInUSerMongoId", ""
                        )
                    ) {
                        // INVISIBLE keeps the button's space in the layout, so the header does not
                        // shift when it is hidden.
                        layoutBottomSheetBinding.editButton.visibility = View.INVISIBLE
                    } else {
                        layoutBottomSheetBinding.editButton.visibility = View.VISIBLE
                    }

                }
            }
            1 -> {
                val ownerValue = value as CommonResponse<*>
                with(fragment) {

                    // Requiring isAdded keeps requireContext and requireActivity below from
                    // throwing IllegalStateException on a detached sheet. On error nothing is
                    // changed.
                    if (ownerValue.error == null && isAdded) {
                        // The nullable cast turns missing data into null, so the block below is
                        // skipped and the sheet stays as it was.
                        peopleDetailResponse = ownerValue.success?.data as PeopleDetailResponse?
                        if (peopleDetailResponse != null) {
                            // Only a result of 1 for argument 2 lets the profile be shown.
                            // Arguments 1 and 3 give the flags passed to populateProfile as
                            // videoCallFlag and chatFlag.
                            if (AppUtils.getMeetingEnableStatus(
                                    navigateCallResponse,
                                    peopleDetailResponse?.userInfo?.groups,
                                    2
                                ) == 1
                            ) {
                                val videoCallFlag = AppUtils.getMeetingEnableStatus(
                                    navigateCallResponse,
                                    peopleDetailResponse?.userInfo?.groups,
                                    1
                                )
                                val chatFlag = AppUtils.getMeetingEnableStatus(
                                    navigateCallResponse,
                                    peopleDetailResponse?.userInfo?.groups,
                                    3
                                )
                                val isHybridEvent = AppUtils.isHybridEvent(requireContext())
                                val isInPersonEvent = AppUtils.isInPersonEvent(requireContext())
                                // This is true only for a hybrid or in-person event when all three
                                // checks pass, with missing preferences read as false. For
                                // example, a hybrid event with IS_ON_SITE true but
                                // IS_PHYSICAL_MEET false gives false.
                                sourceFlag = if (isHybridEvent || isInPersonEvent) {
                                    val isOnSite = PreferenceStore.getInstance(requireContext())
                                        ?.getBoolean("IS_ON_SITE", false)
                                        ?: false
                                    val isMeetingInPerson =
                                        PreferenceStore.getInstance(requireContext())
                                            ?.getBoolean(
                                                "IS_PHYSICAL_MEET",
                                                false
                                            ) ?: false
                                    val isOnSiteGroup = AppUtils.isOnSiteGroup(
                                        requireContext(),
                                        peopleDetailResponse?.userInfo?.groups
                                    )
                                    isOnSite && isOnSiteGroup && isMeetingInPerson
                                } else {
                                    false
                                }


                                populateProfile(
                                    peopleDetailResponse!!,
                                    videoCallFlag,
                                    chatFlag
                                )
                                // A second fetch runs only when the host is an EventBaseActivity,
                                // the viewed attendee is not the logged-in user (a missing store
                                // compares against an empty string), and videoCallFlag is 1.
                                if (activity is EventBaseActivity<*>) {
                                    if (attendeeId != (PreferenceStore.getInstance(requireContext())
                                            ?.getString(
                                                "LoggedInUSerMongoId",
                                                ""
                                            ) ?: "") && videoCallFlag == 1
                                    ) fetchPeopleDetail(attendeeId)
                                }
                            } else {
                                // Viewing this profile is restricted
                                AppUtils.handleApiError(
                                    requireActivity(), null,
                                    getString(R.string.PROFILE_VIEW_RESTRICTION)
                                )
                                // Without isResumed the sheet could be dismissed while not
                                // resumed. When the guard fails, the error is still shown but the
                                // sheet stays open.
                                if (isResumed) dismiss()
                            }
                        }
                    }
                }
            }
            2 -> {
                val ownerValue = value as Long?
                with(fragment) {

                    // A null value leaves the current layout untouched. Any non-null Long switches
                    // to the blocked view.
                    if (ownerValue != null) {

                        // Here this is the fragment, so it must be a View.OnClickListener, and
                        // both header buttons route clicks to its onClick.
                        layoutBottomSheetBinding.includedHeader.firstButton.setOnClickListener(this)
                        layoutBottomSheetBinding.includedHeader.secondButton.setOnClickListener(this)
                        layoutBottomSheetBinding.includedHeader.secondButton.isSelected = true
                        layoutBottomSheetBinding.bioText.text = getString(R.string.USER_BLOCKED)
                        layoutBottomSheetBinding.editButton.visibility = View.INVISIBLE
                        layoutBottomSheetBinding.includedHeader.rootLayout.visibility = View.VISIBLE
                        layoutBottomSheetBinding.scrollView.visibility = View.GONE
                    }
                }
            }
            else -> {
                // This branch runs for every branch number other than 0, 1 and 2.
                val ownerValue = value as CommonResponse<*>
                with(fragment) {

                    // The hide step at the end runs for null data, a null list or an empty list,
                    // but not on error or when detached.
                    if (ownerValue.error == null && isAdded) {
                        val mSimilarProfile = ownerValue.success?.data as SimilarProfile?
                        if (mSimilarProfile != null) {
                            if (mSimilarProfile.recomendedList != null) {
                                if (mSimilarProfile.recomendedList!!.isNotEmpty()) {
                                    // The cast needs the list to actually be an ArrayList. Any
                                    // other List implementation throws here.
                                    delegatesAdapter =
                                        MemberListAdapter(
                                            mSimilarProfile.recomendedList as ArrayList<MembersItem>,
                                            DelegateProfileBottomSheet::class.java.simpleName,
                                            requireActivity(),
                                            requireContext(),
                                            MemberItemListener()
                                        )
                                    // The adapter is given the sheet itself, alongside the new
                                    // MemberItemListener.
                                    delegatesAdapter?.ownerFragment = fragment
                                    // Items scroll horizontally in normal, non-reversed order.
                                    layoutBottomSheetBinding.eventsList.layoutManager = LinearLayoutManager(
                                        requireContext(),
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    layoutBottomSheetBinding.eventsList.adapter = delegatesAdapter
                                    layoutBottomSheetBinding.badgesContainer.visibility = View.VISIBLE
                                    layoutBottomSheetBinding.topDivider.visibility = View.VISIBLE
                                    // Returning here skips the hide step, so the section stays
                                    // visible only after a successful, non-empty list.
                                    return
                                }
                            }
                        }

                        // No similar profiles to show
                        layoutBottomSheetBinding.headingFour.visibility = View.GONE
                        layoutBottomSheetBinding.badgesContainer.visibility = View.GONE
                        layoutBottomSheetBinding.topDivider.visibility = View.GONE
                    }
                }
            }
        }
    }
}
