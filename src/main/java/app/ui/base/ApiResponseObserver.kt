package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.Tags
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.people.FilterRequest
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import app.ui2.LeaderBoardFragment
import app.ui2.PeopleFragment
import app.ui2.PeopleFragment2
import app.ui2.HappeningNowFragment
import app.ui2.AttendeeFragment
import app.ui2.TeamMemberSelectListener
import app.ui.adapters.SpeakersAdapter
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.LeaderboardAdapter
import app.ui.adapters.LeaderboardPointsAdapter
import app.databinding.ShimmerListBinding6
import app.databinding.ConfettiScreenBinding
import app.click.ContestFeedAdapter
import app.click.TagFilterAdapter
import app.click.ContestAdapter
import app.click.ContestJoinAdapter
import app.click.noOpStringCallback
import app.click.ReportOptionAdapter
import app.util.AppUtils
import app.util.PreferenceStore
import app.ui.RoomJoinSheet
import app.ui.EditCoverImageSheet
import app.ui.AttendeeReportOptionsSheet
import app.ui.ScheduleMeetingSheet
import app.ui.FeedMoreDialog
import app.ui.ContestInfoBottomSheet
import app.ui.ReportOptionsSheet
import app.adapters.UpVoteAdapter
import app.belvavia.DorteRexUpVoteSheet
import app.belvavia.ExhibitorBoothSheet
import app.contest.ContestListFragment2
import app.contest.ContestCarouselFragment
import app.contest.PostContestFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.CaptionEditFragment
import app.blockedusers.ResponseObserver
import app.refresh.NoOpObserver
import app.network.NetworkUtils
import app.callbacks.MuxErrorCallback
import transformers.DepthPageTransformer
import org.json.JSONObject
import java.io.Serializable

/**
 * One observer class serves many screens. Each public constructor fixes a private kind code, and
 * onChanged switches on that code and casts target back to the screen type for that constructor.
 * The value handed to onChanged is also cast per branch, so an instance may only observe LiveData
 * whose values match its branch, such as CommonResponse, CommonArrayResponse, AttendeeResponse,
 * Error or Int. Any other type throws ClassCastException.
 */
class ApiResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Kind codes do not follow constructor order, and each number must equal its branch in
     * onChanged. Any code without its own branch reaches else, which casts target to
     * CaptionEditFragment. Only 29 relies on that, so a new screen needs an unused number and its
     * own branch.
     */
    constructor(b1: BlockedUsersActivity) : this(2, b1)
    constructor(b1: MessageListActivity) : this(3, b1)
    constructor(b1: LeadearboardPointsRewardActivity) : this(4, b1)
    constructor(b1: ProfileActivity) : this(5, b1)
    constructor(b1: TalsaRiaActivity) : this(6, b1)
    constructor(b1: SignUpActivity) : this(7, b1)
    constructor(b1: SplashScreenActivity) : this(8, b1)
    constructor(b1: GeneralSurveyActivity) : this(9, b1)
    constructor(b1: SurveyQuestionActivity) : this(10, b1)
    constructor(b1: EventBaseActivity<*>) : this(0, b1)
    constructor(b1: RoomJoinSheet) : this(16, b1)
    constructor(b1: EditCoverImageSheet) : this(13, b1)
    constructor(b1: AttendeeReportOptionsSheet) : this(11, b1)
    constructor(b1: ScheduleMeetingSheet) : this(17, b1)
    constructor(b1: FeedMoreDialog) : this(14, b1)
    constructor(b1: ContestInfoBottomSheet) : this(12, b1)
    constructor(b1: ReportOptionsSheet) : this(15, b1)
    constructor(b1: DorteRexUpVoteSheet) : this(18, b1)
    constructor(b1: ExhibitorBoothSheet) : this(19, b1)
    constructor(b1: PeopleFragment) : this(21, b1)
    constructor(b1: LeaderBoardFragment) : this(20, b1)
    constructor(b1: PeopleFragment2) : this(22, b1)
    constructor(b1: HappeningNowFragment) : this(24, b1)
    constructor(b1: AttendeeFragment) : this(23, b1)
    constructor(b1: ContestListFragment2) : this(25, b1)
    constructor(b1: ContestCarouselFragment) : this(26, b1)
    constructor(b1: PostContestFragment) : this(27, b1)
    constructor(b1: MuxErrorCallback) : this(1, b1)
    constructor(b1: WeldeTecFragment) : this(28, b1)
    constructor(b1: CaptionEditFragment) : this(29, b1)

    // Observing again with the same observer and owner is a no-op, so one is added per view.
    private val attendeeObserver by lazy { ResponseObserver(target as AttendeeFragment) }

    /**
     * Branches that cast with "as X" throw on a null value. Branches that cast with "as X?" accept
     * null and handle it themselves.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            // All stored lounge keys are reset before the response is looked at. Local lounge
            // state is therefore cleared even when the response is null.
            0 -> {
                val b1 = target as EventBaseActivity<*>
                val response = o as CommonResponse<*>?
                PreferenceStore.getInstance(b1.applicationContext)!!
                    .putBoolean("isUserJoinedInLounge", false)
                PreferenceStore.getInstance(b1.applicationContext)!!
                    .putInt("loungeSourceId", 0)
                PreferenceStore.getInstance(b1.applicationContext)!!
                    .putString("loungeChannelId", "")
                PreferenceStore.getInstance(b1.applicationContext)!!
                    .putString("loungeChannelUserId", "")
                PreferenceStore.getInstance(b1.applicationContext)!!
                    .putString("loungeId", "")
                b1.roomEndObserved = false
                // Every observer bound to the activity's lifecycle is detached here, this one
                // included.
                b1.getUserInteractionViewModel().userInteractionSubmitResponse.removeObservers(b1)
                if (response != null) {
                    println("Leave lounge hit")
                }
            }

            // Only error code "412" is passed on. Every other code, and a null error, reports an
            // empty string.
            1 -> {
                val b1 = target as MuxErrorCallback
                val e = (o as Error?)
                if (e != null) {
                    if (e.code.equals("412")) {
                        b1.onError(e.code ?: "")
                    } else {
                        b1.onError("")
                    }
                } else {
                    b1.onError("")
                }
            }

            // The row removed is b1.selectedIndex. The emitted position only has to be non-null.
            // removeAt throws if selectedIndex is outside the list.
            2 -> {
                val b1 = target as BlockedUsersActivity
                val position = (o as Int?)
                if (position != null && b1.selectedIndex != null) {
                    val selectedIndex = b1.selectedIndex!!.toInt()
                    b1.adapter?.let { adapter ->
                        adapter.blockedUsers?.removeAt(selectedIndex)
                        adapter.notifyItemRemoved(selectedIndex)
                        val size = adapter.blockedUsers?.size ?: 0
                        adapter.notifyItemRangeChanged(selectedIndex, size - selectedIndex)

                        // Once the last blocked user is gone, the listener gets
                        // ActionType.UPDATE_UI with position 0 and a null item.
                        if (adapter.blockedUsers != null && adapter.blockedUsers?.size == 0) {
                            adapter.listener.onItemClick(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                        }
                    }
                }
            }

            3 -> {
                val b1 = target as MessageListActivity
                // The emitted value is ignored. Paging is reset first so the fetch starts from the
                // reset state.
                b1.resetPaging()
                b1.fetchChatUsers()
            }

            4 -> {
                val b1 = target as LeadearboardPointsRewardActivity
                val response = o as CommonArrayResponse<*>
                b1.viewModel.disposables.clear()
                if (response.error == null && response.success?.data != null) {
                    val data = if (response.success != null) response.success?.data else null
                    @Suppress("UNCHECKED_CAST")
                    val list: ArrayList<LeaderBoardPointsResponse> = data as ArrayList<LeaderBoardPointsResponse>
                    // A new adapter replaces the old one, so each response shows only its own
                    // list.
                    b1.binding.listView.adapter = LeaderboardPointsAdapter(b1.viewModel, list, "LeaderboardPointList", b1, b1)

                } else {
                    val error: Error? = response.error
                    AppUtils.showErrorMessage(b1, null, error?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG), true)
                }
                val adapter = b1.binding.listView.adapter
                if (adapter == null || adapter.itemCount <= 0) {
                    b1.binding.scrollView.visibility = View.GONE
                    b1.binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    b1.binding.emptyLayout.visibility = View.GONE
                    b1.binding.scrollView.visibility = View.VISIBLE
                }
            }

            5 -> {
                val b1 = target as ProfileActivity
                val response = o as CommonResponse<*>
                // The stored flag is only written when there is no error and the data is present.
                // Otherwise the previously stored value stays. onDataLoaded runs in every case.
                if (response.error == null) {
                    val profileSettingResponse = if (response.success != null) response.success?.data as ProfileSettingResponse? else null
                    var isFlagAvailable = false
                    if (profileSettingResponse != null) {
                        val userProfileFields = profileSettingResponse.userProfileFields
                        if (userProfileFields != null && userProfileFields.isNotEmpty()) {
                            val end = userProfileFields.size - 1
                            for (i in 0..end) {
                                // The first field with isShow equal to YES (case-insensitive) and
                                // fieldTypeId "7" sets the flag. fieldTypeId is compared as a
                                // string.
                                if (userProfileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) &&
                                    userProfileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) && userProfileFields[i]?.fieldTypeId == "7") {
                                    isFlagAvailable = true
                                    break
                                }
                            }
                        }
                        // Create the shared preference store on first use
                        if (PreferenceStore.instance == null) {
                            // The store is created here only if it does not exist yet. Mode 0 is
                            // Context.MODE_PRIVATE, and the file name joins the app name with
                            // Store.preferenceSuffix.
                            PreferenceStore.instance = PreferenceStore()
                            val preferenceStore = PreferenceStore.instance
                            if (preferenceStore != null) {
                                val appName = b1.getString(io.agora.rtc.R.string.app_name)
                                preferenceStore.preferences = b1.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, 0)
                            }
                        }
                        PreferenceStore.instance?.putBoolean("IS_SHOW_SOCIAL_LINKS_TAB", isFlagAvailable)
                    }
                }
                b1.onDataLoaded()
            }

            6 -> {
                val b1 = target as TalsaRiaActivity
                val response = o as CommonResponse<*>?
                if (response?.success != null) {
                    val message = response.success?.message
                    // The success message is shown before parsing, so a parse failure produces a
                    // second toast.
                    message?.let { AppUtils.showCustomToast(b1, it, b1.window?.decorView as ViewGroup, 3000) }
                    try {
                        val data = com.google.gson.Gson().toJson(response.success?.data)
                        // data is read as JSON text. Data that is not JSON or lacks "userId" lands
                        // in the catch block, which restarts the scanner.
                        val userId = JSONObject(data).getString("userId")
                        b1.showAttendeeDialog(userId)
                    } catch (e: Exception) {
                        b1.scheduleScannerRestart()
                        AppUtils.showCustomToast(b1, b1.getString(R.string.SOMETHING_WENT_WRONG), b1.window?.decorView as ViewGroup, 3000)
                    }
                } else {
                    // Every failure path restarts the scanner. The message falls back to
                    // SOMETHING_WENT_WRONG when the error or its message is null.
                    b1.scheduleScannerRestart()
                    val errorMessage = response?.error?.let {
                        it.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG)
                    } ?: b1.getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showCustomToast(b1, errorMessage, b1.window?.decorView as ViewGroup, 3000)
                }
            }

            7 -> {
                val b1 = target as SignUpActivity
                val e = o as Error?
                if (e != null) {
                    AppUtils.showCustomToast(
                        b1,
                        b1.getString(R.string.ERROR_CODE) + e.code + " : " + b1.getString(R.string.SOMETHING_WENT_WRONG),
                        b1.window.decorView as ViewGroup,
                        3000,
                    )
                }
                // Resources are released and submit is disabled on every emission, including a
                // null error.
                b1.releaseResources()
                b1.setSubmitEnabled(false)
            }

            8 -> {
                val b1 = target as SplashScreenActivity
                val e = o as Error?
                if (e != null) {
                    AppUtils.showErrorMessage(b1, e, "", false)
                }
            }

            9 -> {
                val b1 = target as GeneralSurveyActivity
                val response = o as CommonResponse<*>
                b1.isLoading = false
                if ((if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.page != null && !(if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.page!!.equals(0)) {
                    // Integer division: a totalCount of 25 gives 2 and 30 gives 3. This only runs
                    // when page is present and not 0. Otherwise selectedIndex keeps its earlier
                    // value for the check below.
                    b1.selectedIndex = (if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.totalCount?.div(10) ?: 0
                    (b1.binding as ShimmerListBinding6).shimmerList.hideShimmerAdapter()
                }
                b1.quizItems?.clear()
                b1.updateList(null, (if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.list ?: ArrayList<GeneralQuizListItem>(), b1.surveyQuizFeature)
                // Paging ends once quizPage reaches selectedIndex. With selectedIndex 2, quizPage
                // 2 sets hasNextPage to false.
                if (b1.quizPage >= b1.selectedIndex) {
                    b1.hasNextPage = false
                }
                (b1.binding as ShimmerListBinding6).progressBar.visibility = View.GONE
            }

            10 -> {
                val b1 = target as SurveyQuestionActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val data = if (response.success != null) response.success?.data as SurveyQuestionResponse? else null
                    if ((if (response.success != null) response.success?.data as SurveyQuestionResponse? else null) != null) {
                        (b1.binding as ConfettiScreenBinding).shimmerRecycler.hideShimmerAdapter()
                    }
                    if (data != null) {
                        // Questions are appended to surveyQuestionsList, not replacing it, so
                        // totalItem counts everything loaded so far.
                        b1.surveyQuestionsList.addAll(if (response.success != null) (response.success?.data as SurveyQuestionResponse?)?.list ?: ArrayList() else ArrayList())
                        (b1.binding as ConfettiScreenBinding).textFirst.text = if (response.success != null) (response.success?.data as SurveyQuestionResponse?)?.surveyDetails?.surveyName else null
                        b1.totalItem = b1.surveyQuestionsList.size
                        if (b1.totalItem > 1) {
                            (b1.binding as ConfettiScreenBinding).buttonFirst.visibility = View.VISIBLE
                            (b1.binding as ConfettiScreenBinding).buttonThird.visibility = View.GONE
                        }
                        b1.updateProgress()
                        // If the first question already has an answer, answered questions are
                        // skipped. Each skip increments currentItem, and the first unanswered
                        // question becomes visible along with buttonSecond. If every question is
                        // answered, nothing is added and currentItem grows by the total count.
                        if (b1.surveyQuestionsList.firstOrNull()?.answerDetails != null) {
                            for (questions in b1.surveyQuestionsList) {
                                if (questions.answerDetails == null) {
                                    b1.submitListParent.add(questions)
                                    (b1.binding as ConfettiScreenBinding).buttonSecond.visibility = View.VISIBLE
                                    break
                                } else {
                                    b1.currentItem++
                                }
                            }
                        } else {
                            // currentItem is used 1-based here. With currentItem 1, the question at
                            // index 0 is shown; an empty list adds nothing.
                            b1.surveyQuestionsList.getOrNull(b1.currentItem - 1)?.let { b1.submitListParent.add(it) }
                        }
                        // Reaching the last position swaps buttonFirst for buttonThird. The check
                        // runs after both branches above, so it also covers a survey that is fully
                        // answered.
                        if (b1.currentItem == b1.totalItem) {
                            (b1.binding as ConfettiScreenBinding).buttonFirst.visibility = View.GONE
                            (b1.binding as ConfettiScreenBinding).buttonThird.visibility = View.VISIBLE
                        }
                        b1.refreshAdapter()
                    }
                } else {
                    // The activity is finished for the "NOTIFICATION" source, and the toast below
                    // is still shown afterwards.
                    if (b1.errorMessage == "NOTIFICATION") {
                        b1.finish()
                    }
                    val errorMessage = response.error?.message ?: ""
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(b1, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            11 -> {
                val b1 = target as AttendeeReportOptionsSheet
                val e = o as Error?
                b1.layoutBottomSheetBinding.submitButton.updateEnabledState(true)
                AppUtils.showCustomToast(b1.requireActivity(), e?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG), b1.bottomSheet.window?.decorView as ViewGroup, 3000)
            }

            12 -> {
                val b1 = target as ContestInfoBottomSheet
                val response = o as CommonResponse<*>
                b1.isLoading = false
                if (response.error == null) {
                    if (response.success != null && response.success?.data as EntryContestResponse? != null) {
                        if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                            b1.totalPages = (response.success?.data as EntryContestResponse?)?.totalPages ?: 0
                        }
                        val list = if (response.success != null) (response.success?.data as EntryContestResponse?)?.list else null
                        // The entry layout is only revealed on the first page (page 0) and
                        // only when it has items.
                        if (b1.page == 0 && list != null && list.isNotEmpty()) {
                            b1.layoutBottomSheetBinding.linearLayout.visibility = View.VISIBLE
                        }
                        val entries = (list as ArrayList<ResponseContestItem>?) ?: ArrayList()
                        // The adapter is created on the first response. Later responses clear
                        // feedItems first, so each response replaces the shown entries
                        // instead of appending.
                        if (b1.feedAdapter == null) {
                            b1.feedAdapter = ContestFeedAdapter(b1.requireActivity(), b1.requireContext(), b1.contestRepository, b1, ContestInfoBottomSheet::class.java.simpleName)
                            b1.layoutBottomSheetBinding.shimmerList.adapter = b1.feedAdapter
                        } else {
                            b1.feedItems.clear()
                        }
                        b1.feedItems.addAll(entries)
                        b1.feedAdapter?.feedItems = b1.feedItems
                        b1.feedAdapter?.notifyDataSetChanged()
                    }
                    // Paging stops when page reaches totalPages. For example, with
                    // totalPages 3 it stops at page 3.
                    if (b1.page >= b1.totalPages) {
                        b1.hasMorePages = false
                    }
                } else {
                    AppUtils.handleApiError(b1.requireActivity(), response.error, response.error?.message.toString())
                }
            }

            13 -> {
                val b1 = target as EditCoverImageSheet
                val response = o as CommonResponse<*>?
                b1.coverImages.clear()
                val images = (response?.success?.data as CoverImages?)?.images
                b1.coverImages.addAll(images ?: ArrayList())
                b1.coverImages.add(CoverImage(null, null, "", null, null, "CUSTOM"))
                b1.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
            }

            14 -> {
                val b1 = target as FeedMoreDialog
                val response = o as CommonResponse<*>
                // The sheet closes before the result is checked, so it also closes on error.
                b1.bottomSheet.dismiss()
                if (response.error == null) {
                    // editFeedHandler is told only when the data is present, and it receives the
                    // success message as text.
                    if (response.success?.data as FeedLikeResponse? != null) {
                        b1.editFeedHandler?.onResult(b1.feedType, response.success?.message.toString())
                    }
                } else {
                    AppUtils.handleApiError(b1.requireActivity(), response.error, response.error?.message ?: "")
                }
            }

            15 -> {
                val b1 = target as ReportOptionsSheet
                val response = o as CommonArrayResponse<*>
                if (response.error == null) {
                    if (response.success?.data != null) {
                        val data = response.success!!.data
                        if (data != null && data.isNotEmpty()) {
                            val listData = data as ArrayList<String>
                            // This uses the feeds Tags model, written out in full because a
                            // different Tags class is imported.
                            val localList = ArrayList<com.torritra.models.feeds.Tags>()
                            for (i in 0 until listData.size) {
                                val localTags = com.torritra.models.feeds.Tags()
                                localTags.title = listData[i]
                                localTags.isSelected = false
                                // Each option string becomes an unselected tag. Null or empty data
                                // leaves the previous adapter in place.
                                localList.add(localTags)
                            }
                            b1.reasonInput = ReportOptionAdapter(b1.fragmentContext, localList, noOpStringCallback)
                            b1.layoutBottomSheetBinding.shimmerList.adapter = b1.reasonInput
                            b1.reasonInput?.notifyDataSetChanged()
                        }
                    }
                } else {
                    AppUtils.handleApiError(b1.getActivityToPass(), response.error, "")
                }
            }

            16 -> {
                val b1 = target as RoomJoinSheet
                val response = o as CommonResponse<*>
                // Errors and successes without data are ignored. Success data must be a
                // RoomResponse, and a missing room dismisses the sheet.
                if (response.error == null && response.success != null && response.success!!.data != null) {
                    val roomResponse = response.success?.data as RoomResponse?
                    if (roomResponse!!.room != null) {
                        b1.roomItem = roomResponse.room
                        b1.bindRoomDetails()
                    } else {
                        b1.dismiss()
                    }
                }
            }

            // Null flags count as false. Both true hides progress and the location info. With no
            // location but meetings allowed, progress stays hidden and the info shows. With
            // neither, both show. With a location but meetings not allowed, only progress is
            // hidden and the info layout keeps its current state.
            17 -> {
                val b1 = target as ScheduleMeetingSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val responseValue = if (response.success != null) response.success?.data as CheckLocationResponse? else null
                    if (responseValue != null) {
                        val locationAvailable = responseValue.isLocAvailable == true
                        val meetAllowedWithoutLocation = responseValue.isMeetAllowWithoutLoc == true
                        if (locationAvailable && meetAllowedWithoutLocation) {
                            b1.setProgressVisible(false)
                            b1.layoutBottomSheetBinding.txtEmpty.visibility = View.GONE
                        } else if (!locationAvailable && meetAllowedWithoutLocation) {
                            b1.setProgressVisible(false)
                            b1.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                        } else if (!locationAvailable || meetAllowedWithoutLocation) {
                            b1.setProgressVisible(true)
                            b1.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                        } else {
                            b1.setProgressVisible(false)
                        }
                    } else {
                        // A success without CheckLocationResponse data is handled like the
                        // no-location, not-allowed case.
                        b1.setProgressVisible(true)
                        b1.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                    }
                    // The meeting details appear on every error-free response, whichever location
                    // case applied.
                    b1.layoutBottomSheetBinding.headerLayout.visibility = View.VISIBLE
                }
            }

            18 -> {
                val b1 = target as DorteRexUpVoteSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val data = (response.success?.data) as GetQnAVoteListResponse?
                    data?.let {
                        // totalPages is only taken from the first page.
                        if (b1.currentPage == 1) b1.lastLoadedPage = it.totalPages ?: 0
                        // Items come from sessionQnAVoteList when cameFrom is "SESSION_TYPE", and
                        // from list otherwise.
                        val items: ArrayList<QNAVoteListItem> = if (b1.cameFrom == "SESSION_TYPE")
                            (it.sessionQnAVoteList as ArrayList<QNAVoteListItem>) else (it.list as ArrayList<QNAVoteListItem>)

                        b1.voteItems = items
                        // Page 1 builds a new adapter. Later pages append to that adapter's items,
                        // so page 1 must have been handled first. voteItems holds only the latest
                        // page.
                        if (b1.currentPage == 1) {
                            b1.voteAdapter = UpVoteAdapter(items, b1.mActivity, b1.mContext)
                            b1.fragmentDorteRexUserUpVoteBinding.rvUpVote.adapter = b1.voteAdapter
                        } else {
                            val adapter = b1.voteAdapter!!
                            adapter.type.addAll(b1.voteItems)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    val message = response.error?.message ?: b1.requireActivity().getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showCustomToast(b1.requireActivity(), message, b1.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }

            19 -> {
                val b1 = target as ExhibitorBoothSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    // A successful response must carry NavigateCallResponse data.
                    b1.navigateResponse = (response.success?.data as NavigateCallResponse?)!!
                }
            }

            20 -> {
                handleLeaderboardResponse(o)
            }

            21 -> {
                val b1 = target as PeopleFragment
                val response = o as AttendeeResponse?
                b1.attendeeViewModel.disposables.clear()
                // Nothing is loaded unless filter fields arrive. The first field's id becomes the
                // filter for the attendee request.
                if (response != null &&
                    response.filterFields != null && response.filterFields?.isNotEmpty() == true
                ) {
                    if (response.filterFields != null && response.filterFields?.isNotEmpty() == true) {
                        b1.filterFields = response.filterFields as ArrayList
                    }
                    b1.filterId = b1.filterFields[0].id
                    // The request is sent with language 0, sort 1, an empty input, and the member
                    // id as sidebarId.
                    var filterRequest = FilterRequest().also {
                        it.language = 0
                        it.sort = 1
                        it.input = ""
                        it.filterId = b1.filterId
                        it.sidebarId = b1.memberId
                    }
                    var payload = Payload(filterRequest)
                    var request = Request(payload)
                    b1.peopleFilterViewModel.filterPeople(NetworkUtils.getAuthHeader(b1.requireContext()), request)
                    // Observers bound to the fragment itself are detached. A ResponseObserver
                    // bound to viewLifecycleOwner is then attached, so it is dropped when the view
                    // is destroyed.
                    b1.peopleFilterViewModel.peopleFilterResponse.removeObservers(b1)
                    b1.peopleFilterViewModel.peopleFilterResponse.observe(b1.viewLifecycleOwner, ResponseObserver(b1))
                    b1.peopleFilterViewModel.error.observe(b1.viewLifecycleOwner, NoOpObserver.IGNORE_ERROR_SECONDARY)
                }
            }

            22 -> {
                handleSpeakersResponse(o)
            }

            23 -> handleAttendeesResponse(o)

            24 -> {
                val b1 = target as HappeningNowFragment
                val e = o as Error?
                if (e != null) {
                    AppUtils.showErrorMessage(b1.requireActivity(), e, "", false)
                }
            }

            25 -> handleContestListResponse(o)

            26 -> handleContestCarouselResponse(o)

            27 -> handleContestSubmitResponse(o)

            28 -> {
                val b1 = target as WeldeTecFragment
                val e = o as Error?
                if (e != null) {
                    AppUtils.handleApiError(b1.requireActivity(), e, "")
                }
            }

            else -> handleWeldeTecResponse(o)
        }
    }

    /**
     * Handles leaderboard pages. The first page fills the top-three slots and the rest of the
     * list. Later pages are passed to the adapter as additions.
     */
    private fun handleLeaderboardResponse(o: Any?) {
        val b1 = target as LeaderBoardFragment
        val response = o as CommonResponse<*>
        b1.leaderBoardViewModel.clearDisposables()
        // The load-more row is hidden first, so it stays hidden on error too.
        b1.fragmentLayoutBinding.loadMoreLayout.visibility = View.GONE
        if (response.error == null) {
            if (response.success != null) {
                val data = response.success?.data as LeaderBoardResponse?
                if (data != null) {
                    if (data.leaderBoardUsers != null && data.leaderBoardUsers!!.size > 0) {
                        // Page 0 starts the list over and shows the content area.
                        if (b1.page == 0) {
                            b1.users.clear()
                            b1.fragmentLayoutBinding.leaderboardContent.visibility = View.VISIBLE
                        }
                        if (b1.page == 0) {
                            // onFirstLoad runs once per fragment, on the first non-empty first
                            // page.
                            if (!b1.bannerShown) {
                                b1.bannerShown = true
                                b1.showConfetti()
                            }
                            var i = 0
                            while (i <= data.leaderBoardUsers!!.size - 1) {
                                val leaderBoardUsersItem = data.leaderBoardUsers!![i]
                                val user = leaderBoardUsersItem?.user

                                // Handle top 3 leaderboard positions with special layouts
                                if (i == 0) {
                                    // First place
                                    b1.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    b1.fragmentLayoutBinding.linSecondUser.visibility = View.INVISIBLE
                                    b1.fragmentLayoutBinding.linThirdUser.visibility = View.INVISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = b1.fragmentLayoutBinding.firstAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    b1.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    b1.fragmentLayoutBinding.txtFirstUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    // Text is the designation, the AT string and the organisation,
                                    // trimmed. If only one of them is present, that one is shown
                                    // alone, and if neither is present the text is empty.
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtFirstUserDesignation.text =
                                            (designation + " " + b1.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtFirstUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtFirstUserDesignation.text = designation.trim()
                                    } else {
                                        b1.fragmentLayoutBinding.txtFirstUserDesignation.text = ""
                                    }
                                    // A missing activityLevel shows as "0" followed by the PTS
                                    // string.
                                    b1.fragmentLayoutBinding.txtFirstUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + b1.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    // userIds collects every user shown, including the podium and
                                    // the current user.
                                    b1.userIds.add(leaderBoardUsersItem?.userId)
                                } else if (i == 1) {
                                    // Second place
                                    b1.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    b1.fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                    b1.fragmentLayoutBinding.linThirdUser.visibility = View.INVISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = b1.fragmentLayoutBinding.secondAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    b1.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    b1.fragmentLayoutBinding.txtSecondUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtSecondUserDesignation.text =
                                            (designation + " " + b1.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtSecondUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtSecondUserDesignation.text = designation.trim()
                                    } else {
                                        b1.fragmentLayoutBinding.txtSecondUserDesignation.text = ""
                                    }
                                    b1.fragmentLayoutBinding.txtSecondUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + b1.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    b1.userIds.add(leaderBoardUsersItem?.userId)
                                } else if (i == 2) {
                                    // Third place
                                    b1.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    b1.fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                    b1.fragmentLayoutBinding.linThirdUser.visibility = View.VISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = b1.fragmentLayoutBinding.thirdAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    b1.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    b1.fragmentLayoutBinding.txtThirdUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtThirdUserDesignation.text =
                                            (designation + " " + b1.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtThirdUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        b1.fragmentLayoutBinding.txtThirdUserDesignation.text = designation.trim()
                                    } else {
                                        b1.fragmentLayoutBinding.txtThirdUserDesignation.text = ""
                                    }
                                    b1.fragmentLayoutBinding.txtThirdUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + b1.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    b1.userIds.add(leaderBoardUsersItem?.userId)
                                } else {
                                    // Positions 4+ (Regular list)
                                    b1.users.add(leaderBoardUsersItem)
                                }
                                i++
                            }
                            b1.layoutManager = LinearLayoutManager(b1.requireActivity())
                            b1.fragmentLayoutBinding.popularList.layoutManager = b1.layoutManager
                            b1.adapter = LeaderboardAdapter(
                                emptyList(), LeaderBoardFragment::class.java.simpleName, b1.requireActivity()
                            )
                            b1.fragmentLayoutBinding.popularList.adapter = b1.adapter
                            b1.adapter?.addItems(b1.users, data.currentUser)
                            b1.fragmentLayoutBinding.popularList.hideShimmerAdapter()
                        } else {
                            // Later pages go straight to the adapter together with a null current
                            // user. The current user from page 0 is set only once.
                            b1.adapter?.addItems(data.leaderBoardUsers!!, null)
                            b1.adapter?.let { it.notifyItemRangeInserted(it.itemCount - data.leaderBoardUsers!!.size, data.leaderBoardUsers!!.size) }
                            b1.fragmentLayoutBinding.loadMoreLayout.visibility = View.GONE
                        }
                        // The current user's card is filled on any page that returns one. Its rank
                        // and score come from currentUserRank and currentUserScore.
                        if (data.currentUser != null) {
                            b1.fragmentLayoutBinding.linFourthUser.visibility = View.VISIBLE
                            val lstFirstName = data.currentUser!!.user?.firstName.toString()
                            val lstLastName = data.currentUser!!.user?.lastName.toString()
                            val lstAvatarImage = b1.fragmentLayoutBinding.fourthAvatar
                            val lstFirstUserThumbImgUrl: String = data.currentUser!!.user?.profilePictures?.thumb.toString()
                            val lstFirstCoverImgUrl: String = data.currentUser!!.user?.profilePictures?.orignal.toString()
                            b1.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                            b1.fragmentLayoutBinding.txtCurrentUserRank.text = data.currentUser!!.currentUserRank
                            b1.fragmentLayoutBinding.txtCurrentUserName.text =
                                data.currentUser!!.user?.firstName.toString() + " " + data.currentUser!!.user?.lastName.toString() + " (" + b1.context?.resources?.getString(
                                    R.string
                                        .ME
                                ) + ")"
                            val designation = data.currentUser!!.user?.designation
                            val organisationName = data.currentUser!!.user?.organisationName
                            if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                b1.fragmentLayoutBinding.txtCurrentUserDesignation.text =
                                    (designation + " " + b1.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                            } else if (!organisationName.isNullOrEmpty()) {
                                b1.fragmentLayoutBinding.txtCurrentUserDesignation.text = organisationName.trim()
                            } else if (!designation.isNullOrEmpty()) {
                                b1.fragmentLayoutBinding.txtCurrentUserDesignation.text = designation.trim()
                            } else {
                                b1.fragmentLayoutBinding.txtCurrentUserDesignation.text = ""
                            }
                            b1.fragmentLayoutBinding.txtCurrentUserPoints.text = data.currentUser!!.currentUserScore.toString() + " " + b1.context?.resources?.getString(R.string.PTS)
                            b1.userIds.add(data.currentUser!!.user?.userId)
                        }
                    }
                    if (b1.page == 0) {
                        // totalPages is only read on the first page. If the value is missing, it
                        // stays 0, which ends paging.
                        b1.totalPages = 0
                        try {
                            if (data.totalPages != null) {
                                b1.totalPages = data.totalPages!!
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // Move to the next page unless this was the last one
                    var isLastPage = true
                    // page advances unless totalPages is 0 or 1 or already equals
                    // page, so page moves on after every response that is not the
                    // last. With totalPages 3 it goes 0→1→2→3, and the response handled at 3 marks
                    // the last page. This runs even when the page carried no users.
                    if (b1.totalPages != 0 && b1.totalPages != 1 && b1.totalPages != b1.page) {
                        b1.page = b1.page + 1
                        isLastPage = false
                    }
                    b1.isLastPage = isLastPage
                    if (isLastPage) {
                        // The last page removes the padding held for the load-more row.
                        b1.fragmentLayoutBinding.loadMoreLayout.setPadding(0, 0, 0, 0)
                        b1.fragmentLayoutBinding.popularList.setPadding(0, 0, 0, 0)
                    }
                    // Only these two host activities are told that loading finished.
                    if (b1.requireActivity() is MainActivity) {
                        (b1.requireActivity() as MainActivity).onDataLoaded()
                    } else if (b1.requireActivity() is ViewAllNavigationActivity) {
                        (b1.requireActivity() as ViewAllNavigationActivity).onDataLoaded()
                    }
                }
            }
        } else {
            println("Error")
            b1.loading = false
            val error = response.error
            AppUtils.showErrorMessage(b1.requireActivity(), null, error?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG), true)
        }
        // Both outcomes end by clearing loading and calling onLoadingFinished.
        b1.loading = false
        b1.updateEmptyState()
    }

    private fun handleSpeakersResponse(o: Any?) {
        val b1 = target as PeopleFragment2
        val response = o as CommonResponse<*>
        b1.binding?.panelStart?.visibility = View.GONE
        if (response.error == null) {
            val speakerResponse = response.success?.data as SpeakerResponse?
            val list = speakerResponse?.speakers
            var isLastPage = true
            if (list != null && list.isNotEmpty()) {
                // Page 1 clears the list and builds a new adapter. Later pages append and refresh
                // the existing one.
                if (b1.page == 1) {
                    b1.speakers.clear()
                }
                b1.speakers.addAll(list)
                if (b1.page == 1) {
                    val adapter = SpeakersAdapter(
                        b1.requireActivity(),
                        b1.requireContext(),
                        b1.speakers,
                        emptyList(),
                        PeopleFragment2::class.java.simpleName,
                        emptyList(),
                        TeamMemberSelectListener(b1),
                        "",
                        0,
                        AgendaItemItem()
                    )
                    b1.adapter = adapter
                    b1.binding?.shimmerList?.adapter = adapter
                } else {
                    b1.adapter?.notifyDataSetChanged()
                }
            }
            if (b1.page == 1) {
                // totalPages is only read on page 1, and a missing value leaves 0.
                b1.totalPages = 0
                try {
                    if (speakerResponse?.totalPages != null) {
                        b1.totalPages = speakerResponse.totalPages!!
                    }
                } catch (e: Exception) {
                }
            }
            // The empty state is only used when page 1 yields nothing. The filter views are hidden
            // in both branches.
            if (b1.page == 1 && b1.speakers.isEmpty()) {
                // Nothing to show on the first page: switch to the empty state
                b1.binding?.panelEnd?.visibility = View.VISIBLE
                b1.binding?.shimmerList?.visibility = View.GONE
                b1.binding?.filterScroll?.visibility = View.GONE
                b1.binding?.tabScroll?.visibility = View.GONE
                b1.binding?.captionText?.visibility = View.GONE
                b1.binding?.shimmerPlaceholder?.iconImage?.setImageDrawable(
                    ContextCompat.getDrawable(b1.requireContext(), R.drawable.ic_empty_people)
                )
                b1.binding?.shimmerPlaceholder?.titleText?.visibility = View.GONE
                b1.binding?.shimmerPlaceholder?.descriptionText?.visibility = View.GONE
                try {
                    b1.binding?.shimmerList?.hideShimmerAdapter()
                } catch (e: Exception) {
                }
            } else {
                b1.binding?.panelEnd?.visibility = View.GONE
                b1.binding?.shimmerList?.visibility = View.VISIBLE
                b1.binding?.filterScroll?.visibility = View.GONE
                b1.binding?.tabScroll?.visibility = View.GONE
                b1.binding?.captionText?.visibility = View.GONE
            }
            // Same rule as the leaderboard, but pages start at 1. With totalPages 2, the first
            // response moves page to 2 and the second marks the last page. A totalPages of
            // 0 or 1 ends paging at once.
            if (b1.totalPages != 0 && b1.totalPages != 1 && b1.totalPages != b1.page) {
                b1.page = b1.page + 1
                isLastPage = false
            }
            b1.hasMorePages = !isLastPage
            if (b1.requireActivity() is MainActivity) {
                (b1.requireActivity() as MainActivity).onDataLoaded()
            } else if (b1.requireActivity() is ViewAllNavigationActivity) {
                (b1.requireActivity() as ViewAllNavigationActivity).onDataLoaded()
            }
        } else {
            b1.isLoading = false
        }
        b1.isLoading = false
    }

    private fun handleAttendeesResponse(o: Any?) {
        val b1 = target as AttendeeFragment
        val response = o as AttendeeResponse
        // The UI is only updated while the fragment is attached, but the observer below is
        // registered either way.
        if (b1.isAdded) {
            b1.binding.shimmerList.hideShimmerAdapter()
            b1.binding.panelEnd.setVisibility(View.GONE)
            b1.binding.panelStart.setVisibility(View.GONE)
            var isLastPage = true
            if (b1.currentPage == 1) {
                b1.attendees.clear()
            }

            if (response.attendees.isNotEmpty()) {
                b1.attendees.addAll(response.attendees)
                if (b1.currentPage == 1) {
                    b1.attendeeAdapter = AttendeeListAdapter(
                        b1.attendees,
                        b1.requireActivity(),
                        b1.requireContext(),
                        AttendeeFragment::class.java.simpleName, { isStatus: Boolean, attendeeData: String, isRemoved: Int -> }
                    )

                    b1.binding.shimmerList.adapter = b1.attendeeAdapter
                } else {
                    b1.attendeeAdapter?.notifyDataSetChanged()
                }
            } else {
                // An empty response shows the no-result state, whatever the page number.
                b1.binding.panelEnd.setVisibility(View.VISIBLE)
                val message = b1.getString(R.string.NO_RESULT_FOUND)
                val description = b1.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                b1.binding.shimmerPlaceholder.iconImage.setImageResource(R.drawable.ic_no_state)
                b1.binding.shimmerPlaceholder.titleText.setText(message)
                b1.binding.shimmerPlaceholder.descriptionText.setText(description)
            }

            if (b1.currentPage == 1) {
                b1.totalPages = 1
                try {
                    // A null totalPages throws inside the try and leaves the default of 1, which
                    // ends paging.
                    b1.totalPages = response.totalPages!!
                } catch (e: Exception) {
                }
            }
            // Here 0, 1, or equality with currentPage ends paging.
            if (b1.totalPages != 0 && b1.totalPages != 1 && b1.totalPages != b1.currentPage) {
                b1.currentPage = b1.currentPage + 1
                isLastPage = false
            }
            b1.isLastPage = isLastPage
            b1.isLoading = false
        }
        // This observer is bound to the fragment's view lifecycle and added only once per view.
        b1.getAttendeeViewModel().attendeeResponse.observe(b1.viewLifecycleOwner, attendeeObserver)
    }

    private fun handleContestListResponse(o: Any?) {
        val b1 = target as ContestListFragment2
        val response = o as CommonResponse<*>
        b1.isLoading = false
        if (response.error == null) {
            val data = response.success?.data as ContestResponse?
            if (data != null) {
                if (data.totalPages != null) {
                    b1.pageCount = data.totalPages!!
                    // The count for the current status tab comes from the matching nextTab field.
                    // A missing nextTab reports 0. Nothing is reported unless totalPages is
                    // present.
                    if (b1.status == ContestStatus.UPCOMING.toString()) {
                        b1.pageListener?.onPageChanged(
                            if (data.nextTab != null) (data.nextTab?.upcoming ?: 0) else 0,
                            ContestStatus.UPCOMING.toString()
                        )
                    } else if (b1.status == ContestStatus.ONGOING.toString()) {
                        b1.pageListener
                            ?.onPageChanged(
                                if (data.nextTab != null) (data.nextTab?.ongoing ?: 0) else 0,
                                ContestStatus.ONGOING.toString()
                            )
                    } else if (b1.status == ContestStatus.ENDED.toString()) {
                        b1.pageListener?.onPageChanged(
                            if (data.nextTab != null) (data.nextTab?.ended ?: 0) else 0,
                            ContestStatus.ENDED.toString()
                        )
                    }
                }
                val list = data.list
                // Content is shown for any page after the first, even an empty one. Only an empty
                // first page (page 0) shows the empty layout.
                if (b1.page != 0 || list != null && list.isNotEmpty()) {
                    b1.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                    b1.fragmentLayoutBinding.list.visibility = View.VISIBLE
                    b1.fragmentLayoutBinding.container.visibility = View.GONE
                    val localList = ArrayList<Tags>()
                    // The tag row is rebuilt on every response, with the chip matching contestType
                    // marked selected. An unrecognised contestType selects ALL.
                    if (b1.contestType == ContestType.ALL.name) {
                        localList.add(Tags(b1.getString(R.string.ALL), ContestType.ALL.name, true))
                        localList.add(Tags(b1.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                b1.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(b1.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (b1.contestType == ContestType.ENTRY.name) {
                        localList.add(Tags(b1.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(b1.getString(R.string.ENTRY), ContestType.ENTRY.name, true))
                        localList.add(
                            Tags(
                                b1.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(b1.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (b1.contestType == ContestType.RESPONSE.name) {
                        localList.add(Tags(b1.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(b1.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                b1.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                true
                            )
                        )
                        localList.add(Tags(b1.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (b1.contestType == ContestType.QUIZ.name) {
                        localList.add(Tags(b1.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(b1.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                b1.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(b1.getString(R.string.QUIZ), ContestType.QUIZ.name, true))
                    } else {
                        localList.add(Tags(b1.getString(R.string.ALL), ContestType.ALL.name, true))
                        localList.add(Tags(b1.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                b1.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(b1.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    }
                    b1.adapter = TagFilterAdapter(b1.requireContext(), localList, b1)
                    b1.fragmentLayoutBinding.list.layoutManager =
                        LinearLayoutManager(b1.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    b1.fragmentLayoutBinding.list.adapter = b1.adapter
                    val responseContestItems = (list as ArrayList<ContestListItem>?) ?: ArrayList()
                    if (b1.loadMoreItem == null) {
                        b1.contests = ArrayList()
                        b1.contests = responseContestItems
                        b1.loadMoreItem = ContestAdapter(b1.requireActivity(), b1.requireContext(), b1)
                        b1.fragmentLayoutBinding.shimmerList.adapter = b1.loadMoreItem
                        // contests is the response list itself, and its items are copied into the
                        // adapter's list.
                        b1.loadMoreItem?.contestList?.addAll(b1.contests!!)
                    } else {
                        b1.contests?.clear()
                        b1.contests?.addAll(responseContestItems)
                        // contests is refilled with just this response, but the adapter's items
                        // keep growing. Each later response appends to what the adapter already
                        // holds.
                        b1.loadMoreItem?.contestList?.addAll(b1.contests!!)
                        b1.loadMoreItem?.notifyDataSetChanged()
                    }
                } else {
                    b1.fragmentLayoutBinding.shimmerList.visibility = View.GONE
                    b1.fragmentLayoutBinding.shimmerList.hideShimmerAdapter()
                    b1.fragmentLayoutBinding.container.visibility = View.VISIBLE
                }
            }
            // The pages are 0-based here. With pageCount 3, paging stops once page reaches
            // 2. If pageCount is 0 the bound is -1, so paging stops at once.
            if (b1.page >= b1.pageCount - 1) {
                b1.shouldRefresh = false
            }
        } else {
            ErrorDialogHelper.showError(response, AppUtils, b1.requireActivity(), response.error)
        }
    }

    private fun handleContestCarouselResponse(o: Any?) {
        val b1 = target as ContestCarouselFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            val data = response.success?.data as ContestResponse?
            if (data != null) {
                val list = data.list
                // An empty list hides the carousel. Null data leaves its visibility unchanged.
                if (list != null && list.isNotEmpty()) {
                    b1.binding.contentLayout.visibility = View.VISIBLE
                    val contestListCarouselItems = list as ArrayList<ContestListItem>
                    val contestJoinAdapter =
                        ContestJoinAdapter(b1.requireActivity(), b1.requireContext())
                    // A new adapter replaces the pager's adapter on every non-empty response.
                    b1.binding.pager2.adapter = contestJoinAdapter
                    b1.binding.pager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    // For ViewPager2 this keeps three pages loaded on each side of the current
                    // one.
                    b1.binding.pager2.setOffscreenPageLimit(3)
                    contestJoinAdapter.contestList.addAll(contestListCarouselItems)
                    val pageMarginPx = b1.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                    val offsetPx = b1.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                    val pageTransformer = DepthPageTransformer(offsetPx, pageMarginPx, b1)
                    b1.binding.pager2.setPageTransformer(pageTransformer)
                } else {
                    b1.binding.contentLayout.visibility = View.GONE
                }
            }
        } else {
            ErrorDialogHelper.showError(response, AppUtils, b1.requireActivity(), response.error)
        }
    }

    private fun handleContestSubmitResponse(o: Any?) {
        val b1 = target as PostContestFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            if (response.success != null && (response.success?.data as ResponseContestItem? != null)) {
                // A moderated entry shows the server message if there is one, clears the comment
                // box and closes the whole activity. Other outcomes broadcast the created item and
                // pop the back stack instead.
                if (response.success?.code == "WAIT_MODERATOR_APPROVE") {
                    if (!(if (response.success != null) response.success?.message else null).isNullOrEmpty()) {
                        Toast.makeText(
                            b1.requireActivity(),
                            (if (response.success != null) response.success?.message else null).toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (b1.binding != null) {
                        b1.binding?.commentInput?.setText("")
                    }
                    b1.requireActivity().finish()
                } else {
                    val localIntent =
                        ActionIntentHelper.createActionIntent(
                            "com.example.ACTION_SOMETHING"
                        )
                    localIntent.putExtra(
                        "CreateFeedData",
                        ResponseDataHelper.getSuccessData((response)) as Serializable?
                    )
                    // The broadcast goes out before popping, while the fragment is still attached.
                    // The host must be a ContestNavigationActivity, or the cast below throws.
                    b1.requireActivity().sendBroadcast(localIntent)
                    (b1.requireActivity() as ContestNavigationActivity).fragmentStack?.popFragment(
                        true
                    )
                }
            }
        } else {
            ErrorDialogHelper.showError(response, AppUtils, b1.requireActivity(), response.error)
        }
    }

    private fun handleWeldeTecResponse(o: Any?) {
        val b1 = target as CaptionEditFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            val bundle = Bundle()
            // The host must be an WeldeTecActivity. The page value 4 travels under
            // "EC_NAVIGATION_PAGE".
            bundle.putInt("EC_NAVIGATION_PAGE", 4)
            ((b1.requireActivity() as WeldeTecActivity).navigator)?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
        } else {
            ErrorDialogHelper.showError(response, AppUtils, b1.requireActivity(), response.error)
        }
    }

}
