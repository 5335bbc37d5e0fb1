/*
 * Applies LiveData results to the screen, sheet, fragment or callback that asked for them, and
 * updates that host's views, adapters and paging state. Each public constructor fixes an integer
 * kind for one host type and stores the host as target. onChanged switches on that kind, casts
 * target back to the same type and casts the emitted value to the payload that host expects. Short
 * cases are handled inline, while the leaderboard, speakers, attendees, contest list, carousel,
 * contest submission and caption cases go to private handlers. The hosts own all the state that
 * changes, such as pages, loading flags and adapters, so this class keeps no state of its own
 * beyond a lazily built attendee observer.
 */
package app.ui.base

import android.content.Context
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
 * The primary constructor is private, so only the overloads below can create an instance, and each
 * one pairs its own argument with a fixed kind. onChanged relies on this pairing. If a kind were
 * paired with the wrong type of target, the cast in its branch would throw ClassCastException at
 * the first emission.
 */
class ApiResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Kinds are grouped by host category. Activities use 2 to 10, sheets use 11 to 19 and
     * fragments use 20 to 29. MuxErrorCallback takes 1 and EventBaseActivity takes 0. The numbers
     * do not follow the order in which the overloads are declared.
     */
    constructor(activity: BlockedUsersActivity) : this(2, activity)
    constructor(activity: MessageListActivity) : this(3, activity)
    constructor(activity: LeadearboardPointsRewardActivity) : this(4, activity)
    constructor(activity: ProfileActivity) : this(5, activity)
    constructor(activity: TalsaRiaActivity) : this(6, activity)
    constructor(activity: SignUpActivity) : this(7, activity)
    constructor(activity: SplashScreenActivity) : this(8, activity)
    constructor(activity: GeneralSurveyActivity) : this(9, activity)
    constructor(activity: SurveyQuestionActivity) : this(10, activity)
    /**
     * Kotlin picks an overload at compile time from the argument's declared type. The kind
     * therefore depends on how the caller types the host, not on the host's runtime class.
     */
    constructor(activity: EventBaseActivity<*>) : this(0, activity)
    constructor(sheet: RoomJoinSheet) : this(16, sheet)
    constructor(sheet: EditCoverImageSheet) : this(13, sheet)
    constructor(sheet: AttendeeReportOptionsSheet) : this(11, sheet)
    constructor(sheet: ScheduleMeetingSheet) : this(17, sheet)
    constructor(sheet: FeedMoreDialog) : this(14, sheet)
    constructor(sheet: ContestInfoBottomSheet) : this(12, sheet)
    constructor(sheet: ReportOptionsSheet) : this(15, sheet)
    constructor(sheet: DorteRexUpVoteSheet) : this(18, sheet)
    constructor(sheet: ExhibitorBoothSheet) : this(19, sheet)
    constructor(fragment: PeopleFragment) : this(21, fragment)
    constructor(fragment: LeaderBoardFragment) : this(20, fragment)
    constructor(fragment: PeopleFragment2) : this(22, fragment)
    constructor(fragment: HappeningNowFragment) : this(24, fragment)
    constructor(fragment: AttendeeFragment) : this(23, fragment)
    constructor(fragment: ContestListFragment2) : this(25, fragment)
    constructor(fragment: ContestCarouselFragment) : this(26, fragment)
    constructor(fragment: PostContestFragment) : this(27, fragment)
    /**
     * Kind 1 is the only target that is not a UI host. Its branch reads the payload as an Error
     * and always reports back through onError.
     */
    constructor(callback: MuxErrorCallback) : this(1, callback)
    constructor(fragment: WeldeTecFragment) : this(28, fragment)
    constructor(fragment: CaptionEditFragment) : this(29, fragment)

    // Observing again with the same observer and owner is a no-op, so one is added per view.
    private val attendeeObserver by lazy { ResponseObserver(target as AttendeeFragment) }

    /**
     * Each branch assumes the payload type of its own kind, and a value of any other type throws
     * ClassCastException. Casts to a nullable type, such as Error? or CommonResponse<*>?, let null
     * through. Non-null casts, such as CommonResponse<*> or AttendeeResponse, throw when the
     * emission is null. Kind 29 has no branch of its own and reaches the else arm.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // This branch runs the same way for any payload. It resets five lounge values in
                // the preference store to false, 0 or empty text, clears roomEndObserved and
                // detaches observers. The response only decides whether the log line prints. Each
                // getInstance(...)!! throws if the store returns null.
                val activity = target as EventBaseActivity<*>
                val response = o as CommonResponse<*>?
                PreferenceStore.getInstance(activity.applicationContext)!!
                    .putBoolean("isUserJoinedInLounge", false)
                PreferenceStore.getInstance(activity.applicationContext)!!
                    .putInt("loungeSourceId", 0)
                PreferenceStore.getInstance(activity.applicationContext)!!
                    .putString("loungeChannelId", "")
                PreferenceStore.getInstance(activity.applicationContext)!!
                    .putString("loungeChannelUserId", "")
                PreferenceStore.getInstance(activity.applicationContext)!!
                    .putString("loungeId", "")
                activity.roomEndObserved = false
                // Every observer bound to the activity's lifecycle is detached here, this one
                // included.
                activity.getUserInteractionViewModel().userInteractionSubmitResponse.removeObservers(activity)
                if (response != null) {
                    // The log line prints only for a non-null response. None of the resets above
                    // depend on the response.
                    println("Leave lounge hit")
                }
            }

            1 -> {
                // There is exactly one onError call per emission. Only an Error whose code equals
                // "412" forwards that code. A null Error, a null code or any other code sends an
                // empty string instead. A code that matched cannot be null, so the ?: "" fallback
                // is never taken.
                val callback = target as MuxErrorCallback
                val e = (o as Error?)
                if (e != null) {
                    if (e.code.equals("412")) {
                        callback.onError(e.code ?: "")
                    } else {
                        callback.onError("")
                    }
                } else {
                    callback.onError("")
                }
            }

            // The row removed is activity.selectedIndex. The emitted position only has to be non-null.
            // removeAt throws if selectedIndex is outside the list.
            2 -> {
                val activity = target as BlockedUsersActivity
                val position = (o as Int?)
                if (position != null && activity.selectedIndex != null) {
                    val selectedIndex = activity.selectedIndex!!.toInt()
                    // A null adapter skips the whole removal. A null blockedUsers list skips
                    // removeAt, but the notify calls still run against the adapter.
                    activity.adapter?.let { adapter ->
                        adapter.blockedUsers?.removeAt(selectedIndex)
                        adapter.notifyItemRemoved(selectedIndex)
                        val size = adapter.blockedUsers?.size ?: 0
                        // This rebinds the rows that shifted up after the removal. For example,
                        // with five users and selectedIndex 1, the list shrinks to 4 and rows 1 to
                        // 3 (count 3) are refreshed.
                        adapter.notifyItemRangeChanged(selectedIndex, size - selectedIndex)

                        // When the last user has been removed, the listener gets a null item,
                        // position 0 and UPDATE_UI, and the host reacts to the list becoming
                        // empty. A null list does not count as empty here.
                        if (adapter.blockedUsers != null && adapter.blockedUsers?.size == 0) {
                            adapter.listener.onItemClick(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                        }
                    }
                }
            }

            3 -> {
                // The payload is ignored. Any emission, null included, runs resetPaging and then
                // fetchChatUsers, in that order, so the fetch starts from the paging state that
                // resetPaging leaves.
                val activity = target as MessageListActivity
                activity.resetPaging()
                activity.fetchChatUsers()
            }

            4 -> {
                // The response cast is non-null, so a null emission throws. Disposables are
                // cleared before any view is touched. On success the list gets a fresh
                // LeaderboardPointsAdapter. On error, any earlier adapter stays attached and the
                // error message, or the generic string, is shown.
                val activity = target as LeadearboardPointsRewardActivity
                val response = o as CommonArrayResponse<*>
                activity.viewModel.disposables.clear()
                if (response.error == null && response.success?.data != null) {
                    val data = if (response.success != null) response.success?.data else null
                    @Suppress("UNCHECKED_CAST")
                    val list: ArrayList<LeaderBoardPointsResponse> = data as ArrayList<LeaderBoardPointsResponse>
                    activity.binding.listView.adapter = LeaderboardPointsAdapter(activity.viewModel, list, "LeaderboardPointList", activity, activity)

                } else {
                    val error: Error? = response.error
                    AppUtils.showErrorMessage(activity, null, error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG), true)
                }
                // The choice between the empty and list views is made from whatever adapter is
                // attached after the branch above. An error that follows a loaded list therefore
                // keeps the list visible. No adapter, or an adapter with zero items, shows
                // emptyLayout instead.
                val adapter = activity.binding.listView.adapter
                if (adapter == null || adapter.itemCount <= 0) {
                    activity.binding.scrollView.visibility = View.GONE
                    activity.binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.emptyLayout.visibility = View.GONE
                    activity.binding.scrollView.visibility = View.VISIBLE
                }
            }

            5 -> {
                // onDataLoaded is called at the end in every case, including an error response or
                // missing data. The flag is written only when the success payload is a non-null
                // ProfileSettingResponse. Otherwise the stored value stays as it was.
                val activity = target as ProfileActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val profileSettingResponse = if (response.success != null) response.success?.data as ProfileSettingResponse? else null
                    // The flag is set when some profile field is marked shown (YES, ignoring case)
                    // and has fieldTypeId "7". The loop stops at the first match. A null or empty
                    // field list leaves the flag false, and false is still written.
                    var isFlagAvailable = false
                    if (profileSettingResponse != null) {
                        val userProfileFields = profileSettingResponse.userProfileFields
                        if (userProfileFields != null && userProfileFields.isNotEmpty()) {
                            val end = userProfileFields.size - 1
                            for (i in 0..end) {
                                if (userProfileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) &&
                                    userProfileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) && userProfileFields[i]?.fieldTypeId == "7") {
                                    isFlagAvailable = true
                                    break
                                }
                            }
                        }
                        // Create the shared preference store on first use
                        if (PreferenceStore.instance == null) {
                            // The store is created here only if it does not exist yet. The file name joins the app name
                            // with Store.preferenceSuffix.
                            PreferenceStore.instance = PreferenceStore()
                            val preferenceStore = PreferenceStore.instance
                            if (preferenceStore != null) {
                                val appName = activity.getString(io.agora.rtc.R.string.app_name)
                                preferenceStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE)
                            }
                        }
                        // The flag is written through the shared instance, using the preferences
                        // file opened just above or by whatever created the instance earlier.
                        PreferenceStore.instance?.putBoolean("IS_SHOW_SOCIAL_LINKS_TAB", isFlagAvailable)
                    }
                }
                activity.onDataLoaded()
            }

            6 -> {
                // A null response, or one without success, goes to the else branch. That branch
                // restarts the scanner and shows the error message, or the generic string when the
                // error or its message is missing.
                val activity = target as TalsaRiaActivity
                val response = o as CommonResponse<*>?
                if (response?.success != null) {
                    val message = response.success?.message
                    // The success message is shown only when present, for 3000 ms, on the
                    // activity's decor view.
                    message?.let { AppUtils.showCustomToast(activity, it, activity.window?.decorView as ViewGroup, 3000) }
                    try {
                        // The success data is turned into JSON with Gson and read back for
                        // "userId". A missing key, data that is not a JSON object, or null data
                        // (which serializes to JSON null) makes JSONObject throw. The catch then
                        // restarts the scanner and shows the generic toast instead of the attendee
                        // dialog.
                        val data = com.google.gson.Gson().toJson(response.success?.data)
                        val userId = JSONObject(data).getString("userId")
                        activity.showAttendeeDialog(userId)
                    } catch (e: Exception) {
                        activity.scheduleScannerRestart()
                        AppUtils.showCustomToast(activity, activity.getString(R.string.SOMETHING_WENT_WRONG), activity.window?.decorView as ViewGroup, 3000)
                    }
                } else {
                    activity.scheduleScannerRestart()
                    val errorMessage = response?.error?.let {
                        it.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
                    } ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showCustomToast(activity, errorMessage, activity.window?.decorView as ViewGroup, 3000)
                }
            }

            7 -> {
                // releaseResources and setSubmitEnabled(false) run on every emission. The toast
                // appears only for a non-null Error. Its text joins the ERROR_CODE string, the
                // code (which reads null when absent) and the generic message.
                val activity = target as SignUpActivity
                val e = o as Error?
                if (e != null) {
                    AppUtils.showCustomToast(
                        activity,
                        activity.getString(R.string.ERROR_CODE) + e.code + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG),
                        activity.window.decorView as ViewGroup,
                        3000,
                    )
                }
                activity.releaseResources()
                activity.setSubmitEnabled(false)
            }

            8 -> {
                // A null Error shows nothing. Otherwise the error is shown through
                // showErrorMessage with an empty fallback text.
                val activity = target as SplashScreenActivity
                val e = o as Error?
                if (e != null) {
                    AppUtils.showErrorMessage(activity, e, "", false)
                }
            }

            9 -> {
                // The success data is read as a GeneralQuizResponse several times. Each read
                // yields null when success is null, and every later step copes with that.
                val activity = target as GeneralSurveyActivity
                val response = o as CommonResponse<*>
                activity.isLoading = false
                // A non-zero page sets selectedIndex to totalCount divided by 10, using integer
                // division. A totalCount of 25 gives 2, and a null totalCount gives 0. A null or
                // zero page leaves selectedIndex and the shimmer unchanged.
                if ((if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.page != null && !(if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.page!!.equals(0)) {
                    activity.selectedIndex = (if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.totalCount?.div(10) ?: 0
                    (activity.binding as ShimmerListBinding6).shimmerList.hideShimmerAdapter()
                }
                // quizItems is cleared before updateList receives the new list. When the data has
                // no list, updateList gets an empty one.
                activity.quizItems?.clear()
                activity.updateList(null, (if (response.success != null) response.success?.data as GeneralQuizResponse? else null)?.list ?: ArrayList<GeneralQuizListItem>(), activity.surveyQuizFeature)
                // Paging stops once quizPage reaches selectedIndex. With selectedIndex 2, quizPage
                // 2 sets hasNextPage to false, while quizPage 1 leaves it unchanged.
                if (activity.quizPage >= activity.selectedIndex) {
                    activity.hasNextPage = false
                }
                (activity.binding as ShimmerListBinding6).progressBar.visibility = View.GONE
            }

            10 -> {
                // Only the error field decides the branch. A response with no error and no data
                // skips both inner blocks and changes nothing.
                val activity = target as SurveyQuestionActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val data = if (response.success != null) response.success?.data as SurveyQuestionResponse? else null
                    if ((if (response.success != null) response.success?.data as SurveyQuestionResponse? else null) != null) {
                        (activity.binding as ConfettiScreenBinding).shimmerRecycler.hideShimmerAdapter()
                    }
                    if (data != null) {
                        // Questions are appended to surveyQuestionsList, not replacing it, so
                        // totalItem counts everything loaded so far.
                        activity.surveyQuestionsList.addAll(if (response.success != null) (response.success?.data as SurveyQuestionResponse?)?.list ?: ArrayList() else ArrayList())
                        (activity.binding as ConfettiScreenBinding).textFirst.text = if (response.success != null) (response.success?.data as SurveyQuestionResponse?)?.surveyDetails?.surveyName else null
                        activity.totalItem = activity.surveyQuestionsList.size
                        // With more than one question loaded, buttonFirst is shown and buttonThird
                        // is hidden. The check after the skip logic can reverse this.
                        if (activity.totalItem > 1) {
                            (activity.binding as ConfettiScreenBinding).buttonFirst.visibility = View.VISIBLE
                            (activity.binding as ConfettiScreenBinding).buttonThird.visibility = View.GONE
                        }
                        // updateProgress runs after totalItem is updated and before currentItem is
                        // moved past answered questions.
                        activity.updateProgress()
                        // If the first question already has an answer, answered questions are
                        // skipped. Each skip increments currentItem, and the first unanswered
                        // question becomes visible along with buttonSecond. If every question is
                        // answered, nothing is added and currentItem grows by the total count.
                        if (activity.surveyQuestionsList.firstOrNull()?.answerDetails != null) {
                            for (questions in activity.surveyQuestionsList) {
                                if (questions.answerDetails == null) {
                                    activity.submitListParent.add(questions)
                                    (activity.binding as ConfettiScreenBinding).buttonSecond.visibility = View.VISIBLE
                                    break
                                } else {
                                    activity.currentItem++
                                }
                            }
                        } else {
                            // currentItem is used 1-based here. With currentItem 1, the question at
                            // index 0 is shown; an empty list adds nothing.
                            activity.surveyQuestionsList.getOrNull(activity.currentItem - 1)?.let { activity.submitListParent.add(it) }
                        }
                        // When currentItem equals totalItem, the buttons swap back. For example,
                        // with one question and currentItem 1, totalItem is 1, so buttonFirst is
                        // hidden and buttonThird ends visible.
                        if (activity.currentItem == activity.totalItem) {
                            (activity.binding as ConfettiScreenBinding).buttonFirst.visibility = View.GONE
                            (activity.binding as ConfettiScreenBinding).buttonThird.visibility = View.VISIBLE
                        }
                        activity.refreshAdapter()
                    }
                } else {
                    // On error, a host whose errorMessage is "NOTIFICATION" is finished. The toast
                    // below still runs for any non-empty message, whether or not the activity was
                    // finished.
                    if (activity.errorMessage == "NOTIFICATION") {
                        activity.finish()
                    }
                    val errorMessage = response.error?.message ?: ""
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            11 -> {
                // Every emission, null included, re-enables the submit button and shows a toast.
                // The toast uses the error message or the generic fallback and is drawn on the
                // sheet's own dialog window.
                val sheet = target as AttendeeReportOptionsSheet
                val e = o as Error?
                sheet.layoutBottomSheetBinding.submitButton.updateEnabledState(true)
                AppUtils.showCustomToast(sheet.requireActivity(), e?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG), sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
            }

            12 -> {
                // isLoading is cleared before anything else, so an error still lets the next page
                // be requested. totalPages keeps its earlier value when the response omits it.
                val sheet = target as ContestInfoBottomSheet
                val response = o as CommonResponse<*>
                sheet.isLoading = false
                if (response.error == null) {
                    if (response.success != null && response.success?.data as EntryContestResponse? != null) {
                        if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                            sheet.totalPages = (response.success?.data as EntryContestResponse?)?.totalPages ?: 0
                        }
                        val list = if (response.success != null) (response.success?.data as EntryContestResponse?)?.list else null
                        // The entry layout is only revealed on the first page (page 0) and
                        // only when it has items.
                        if (sheet.page == 0 && list != null && list.isNotEmpty()) {
                            sheet.layoutBottomSheetBinding.linearLayout.visibility = View.VISIBLE
                        }
                        // The list is cast to ArrayList, and a null list becomes an empty one. The
                        // adapter is therefore still created on the first response even when it
                        // has no entries.
                        val entries = (list as ArrayList<ResponseContestItem>?) ?: ArrayList()
                        // The adapter is created on the first response. Later responses clear
                        // feedItems first, so each response replaces the shown entries
                        // instead of appending.
                        if (sheet.feedAdapter == null) {
                            sheet.feedAdapter = ContestFeedAdapter(sheet.requireActivity(), sheet.requireContext(), sheet.contestRepository, sheet, ContestInfoBottomSheet::class.java.simpleName)
                            sheet.layoutBottomSheetBinding.shimmerList.adapter = sheet.feedAdapter
                        } else {
                            sheet.feedItems.clear()
                        }
                        sheet.feedItems.addAll(entries)
                        sheet.feedAdapter?.feedItems = sheet.feedItems
                        sheet.feedAdapter?.notifyDataSetChanged()
                    }
                    // Paging stops when page reaches totalPages. For example, with
                    // totalPages 3 it stops at page 3.
                    if (sheet.page >= sheet.totalPages) {
                        sheet.hasMorePages = false
                    }
                } else {
                    // Errors go to handleApiError with the error's message as text.
                    AppUtils.handleApiError(sheet.requireActivity(), response.error, response.error?.message.toString())
                }
            }

            13 -> {
                // The list is rebuilt on every emission. It holds the server images first, or none
                // when the response or data is null, then one trailing entry tagged "CUSTOM". The
                // adapter always has at least one item and the custom entry is always last: 3
                // server images give 4 items.
                val sheet = target as EditCoverImageSheet
                val response = o as CommonResponse<*>?
                sheet.coverImages.clear()
                val images = (response?.success?.data as CoverImages?)?.images
                sheet.coverImages.addAll(images ?: ArrayList())
                sheet.coverImages.add(CoverImage(null, null, "", null, null, "CUSTOM"))
                sheet.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
            }

            14 -> {
                // The sheet is dismissed before the result is examined, so both the success and
                // error paths run after dismissal. editFeedHandler is called only when the data is
                // a non-null FeedLikeResponse. It receives feedType and the success message as
                // text, which reads null when the message is absent.
                val sheet = target as FeedMoreDialog
                val response = o as CommonResponse<*>
                sheet.bottomSheet.dismiss()
                if (response.error == null) {
                    if (response.success?.data as FeedLikeResponse? != null) {
                        sheet.editFeedHandler?.onResult(sheet.feedType, response.success?.message.toString())
                    }
                } else {
                    AppUtils.handleApiError(sheet.requireActivity(), response.error, response.error?.message ?: "")
                }
            }

            15 -> {
                // Each reason string becomes an unselected Tags entry. A new ReportOptionAdapter
                // is attached for every non-empty response, so earlier selections are not carried
                // over. Null or empty data leaves the current adapter in place. Errors go to
                // handleApiError with an empty fallback message.
                val sheet = target as ReportOptionsSheet
                val response = o as CommonArrayResponse<*>
                if (response.error == null) {
                    if (response.success?.data != null) {
                        val data = response.success!!.data
                        if (data != null && data.isNotEmpty()) {
                            val listData = data as ArrayList<String>
                            val localList = ArrayList<com.torritra.models.feeds.Tags>()
                            for (i in 0 until listData.size) {
                                val localTags = com.torritra.models.feeds.Tags()
                                localTags.title = listData[i]
                                localTags.isSelected = false
                                localList.add(localTags)
                            }
                            sheet.reasonInput = ReportOptionAdapter(sheet.fragmentContext, localList, noOpStringCallback)
                            sheet.layoutBottomSheetBinding.shimmerList.adapter = sheet.reasonInput
                            sheet.reasonInput?.notifyDataSetChanged()
                        }
                    }
                } else {
                    AppUtils.handleApiError(sheet.getActivityToPass(), response.error, "")
                }
            }

            16 -> {
                // Only a success that carries data is handled. Errors and empty payloads leave the
                // sheet open and unchanged. A RoomResponse without a room closes the sheet.
                // Otherwise roomItem is stored before bindRoomDetails runs.
                val sheet = target as RoomJoinSheet
                val response = o as CommonResponse<*>
                if (response.error == null && response.success != null && response.success!!.data != null) {
                    val roomResponse = response.success?.data as RoomResponse?
                    if (roomResponse!!.room != null) {
                        sheet.roomItem = roomResponse.room
                        sheet.bindRoomDetails()
                    } else {
                        sheet.dismiss()
                    }
                }
            }

            17 -> {
                val sheet = target as ScheduleMeetingSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val responseValue = if (response.success != null) response.success?.data as CheckLocationResponse? else null
                    // The two flags give four outcomes, and a null flag counts as false. Available
                    // and allowed: progress and empty text are hidden. Not available but allowed:
                    // progress is hidden and the empty text is shown. Neither: both are shown.
                    // Available but not allowed: only the progress is hidden and the empty text is
                    // left as it was.
                    if (responseValue != null) {
                        val locationAvailable = responseValue.isLocAvailable == true
                        val meetAllowedWithoutLocation = responseValue.isMeetAllowWithoutLoc == true
                        if (locationAvailable && meetAllowedWithoutLocation) {
                            sheet.setProgressVisible(false)
                            sheet.layoutBottomSheetBinding.txtEmpty.visibility = View.GONE
                        } else if (!locationAvailable && meetAllowedWithoutLocation) {
                            sheet.setProgressVisible(false)
                            sheet.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                        } else if (!locationAvailable || meetAllowedWithoutLocation) {
                            sheet.setProgressVisible(true)
                            sheet.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                        } else {
                            sheet.setProgressVisible(false)
                        }
                    } else {
                        // Missing data is treated the same as the case where neither flag is set:
                        // progress and the empty text are both shown.
                        sheet.setProgressVisible(true)
                        sheet.layoutBottomSheetBinding.txtEmpty.visibility = View.VISIBLE
                    }
                    // The header is shown after every error-free response, whatever the flags say.
                    // An error response changes nothing in this sheet.
                    sheet.layoutBottomSheetBinding.headerLayout.visibility = View.VISIBLE
                }
            }

            18 -> {
                // Page 1 stores totalPages in lastLoadedPage and attaches a new UpVoteAdapter.
                // Later pages add their items to the existing adapter's type list, so the page 1
                // adapter must exist: voteAdapter!! throws otherwise. voteItems holds only the
                // latest page. When cameFrom is "SESSION_TYPE" the items come from
                // sessionQnAVoteList, and for any other value they come from list.
                val sheet = target as DorteRexUpVoteSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val data = (response.success?.data) as GetQnAVoteListResponse?
                    data?.let {
                        if (sheet.currentPage == 1) sheet.lastLoadedPage = it.totalPages ?: 0
                        val items: ArrayList<QNAVoteListItem> = if (sheet.cameFrom == "SESSION_TYPE")
                            (it.sessionQnAVoteList as ArrayList<QNAVoteListItem>) else (it.list as ArrayList<QNAVoteListItem>)

                        sheet.voteItems = items
                        if (sheet.currentPage == 1) {
                            sheet.voteAdapter = UpVoteAdapter(items, sheet.mActivity, sheet.mContext)
                            sheet.fragmentDorteRexUserUpVoteBinding.rvUpVote.adapter = sheet.voteAdapter
                        } else {
                            val adapter = sheet.voteAdapter!!
                            adapter.type.addAll(sheet.voteItems)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Errors show the error message, or the generic string, for 3000 ms on the
                    // host activity's window rather than the sheet's.
                    val message = response.error?.message ?: sheet.requireActivity().getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showCustomToast(sheet.requireActivity(), message, sheet.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }

            19 -> {
                // Only an error-free response is handled. Its data must be a NavigateCallResponse,
                // and a null value throws at the !!. Error responses are ignored here.
                val sheet = target as ExhibitorBoothSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    sheet.navigateResponse = (response.success?.data as NavigateCallResponse?)!!
                }
            }

            20 -> {
                handleLeaderboardResponse(o)
            }

            21 -> {
                // Disposables are cleared on every emission. A null response, or one without
                // filter fields, does nothing further. Otherwise the filter fields are stored and
                // a filter request is sent for this memberId, using the first field's id and fixed
                // language, sort and empty input values.
                val fragment = target as PeopleFragment
                val response = o as AttendeeResponse?
                fragment.attendeeViewModel.disposables.clear()
                if (response != null &&
                    response.filterFields != null && response.filterFields?.isNotEmpty() == true
                ) {
                    if (response.filterFields != null && response.filterFields?.isNotEmpty() == true) {
                        fragment.filterFields = response.filterFields as ArrayList
                    }
                    // Index 0 exists here because the outer condition already required a non-empty
                    // list.
                    fragment.filterId = fragment.filterFields[0].id
                    var filterRequest = FilterRequest().also {
                        it.language = 0
                        it.sort = 1
                        it.input = ""
                        it.filterId = fragment.filterId
                        it.sidebarId = fragment.memberId
                    }
                    var payload = Payload(filterRequest)
                    var request = Request(payload)
                    // The request runs before the observers are swapped. The ResponseObserver
                    // attached next then receives its result on the fragment's view lifecycle.
                    fragment.peopleFilterViewModel.filterPeople(NetworkUtils.getAuthHeader(fragment.requireContext()), request)
                    // Observers bound to the fragment itself are detached. A ResponseObserver
                    // bound to viewLifecycleOwner is then attached, so it is dropped when the view
                    // is destroyed.
                    fragment.peopleFilterViewModel.peopleFilterResponse.removeObservers(fragment)
                    fragment.peopleFilterViewModel.peopleFilterResponse.observe(fragment.viewLifecycleOwner, ResponseObserver(fragment))
                    fragment.peopleFilterViewModel.error.observe(fragment.viewLifecycleOwner, NoOpObserver.IGNORE_ERROR_SECONDARY)
                }
            }

            22 -> {
                handleSpeakersResponse(o)
            }

            23 -> handleAttendeesResponse(o)

            24 -> {
                val fragment = target as HappeningNowFragment
                // A null Error shows nothing. Otherwise the error is shown through
                // showErrorMessage on the host activity.
                val e = o as Error?
                if (e != null) {
                    AppUtils.showErrorMessage(fragment.requireActivity(), e, "", false)
                }
            }

            25 -> handleContestListResponse(o)

            26 -> handleContestCarouselResponse(o)

            27 -> handleContestSubmitResponse(o)

            28 -> {
                val fragment = target as WeldeTecFragment
                // A null Error is ignored. Otherwise the error goes to handleApiError with an
                // empty fallback message.
                val e = o as Error?
                if (e != null) {
                    AppUtils.handleApiError(fragment.requireActivity(), e, "")
                }
            }

            else -> handleWeldeTecResponse(o)
        }
    }

    /**
     * Builds the leaderboard from paged responses that start at page 0. Page 0 places the first
     * three users in the podium slots, keeps the rest in users and builds a fresh adapter. Later
     * pages append all their users to that adapter. After that come the current user's row,
     * totalPages, the page step and the host notification. loading is cleared on both the success
     * and the error path.
     */
    private fun handleLeaderboardResponse(o: Any?) {
        val fragment = target as LeaderBoardFragment
        val response = o as CommonResponse<*>
        fragment.leaderBoardViewModel.clearDisposables()
        // Disposables are cleared and the load-more row is hidden before the payload is read, so
        // an error response also leaves it hidden.
        fragment.fragmentLayoutBinding.loadMoreLayout.visibility = View.GONE
        if (response.error == null) {
            if (response.success != null) {
                val data = response.success?.data as LeaderBoardResponse?
                if (data != null) {
                    if (data.leaderBoardUsers != null && data.leaderBoardUsers!!.size > 0) {
                        // Page 0 starts over: earlier users are dropped before the new page is
                        // split between the podium and the list.
                        if (fragment.page == 0) {
                            fragment.users.clear()
                            fragment.fragmentLayoutBinding.leaderboardContent.visibility = View.VISIBLE
                        }
                        if (fragment.page == 0) {
                            // bannerShown limits the confetti to the first page-0 response that
                            // has users. Later page-0 reloads skip it.
                            if (!fragment.bannerShown) {
                                fragment.bannerShown = true
                                fragment.showConfetti()
                            }
                            var i = 0
                            while (i <= data.leaderBoardUsers!!.size - 1) {
                                // Indexes 0, 1 and 2 fill the first, second and third podium
                                // slots, and index 3 onward goes to users. Each podium step also
                                // sets the other slots' visibility, so with two users the third
                                // slot ends INVISIBLE. With one user, both the second and third
                                // slots end INVISIBLE.
                                val leaderBoardUsersItem = data.leaderBoardUsers!![i]
                                val user = leaderBoardUsersItem?.user

                                // Handle top 3 leaderboard positions with special layouts
                                if (i == 0) {
                                    // First place
                                    fragment.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.linSecondUser.visibility = View.INVISIBLE
                                    fragment.fragmentLayoutBinding.linThirdUser.visibility = View.INVISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = fragment.fragmentLayoutBinding.firstAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    fragment.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    fragment.fragmentLayoutBinding.txtFirstUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    // The designation text joins designation, the AT string and
                                    // the organisation with spaces when both are present.
                                    // Otherwise it shows whichever one is present, or empty text.
                                    // The same rule repeats for every podium slot and for the
                                    // current user.
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtFirstUserDesignation.text =
                                            (designation + " " + fragment.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtFirstUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtFirstUserDesignation.text = designation.trim()
                                    } else {
                                        fragment.fragmentLayoutBinding.txtFirstUserDesignation.text = ""
                                    }
                                    // The points text uses activityLevel, or "0" when missing,
                                    // followed by a space and the PTS string.
                                    fragment.fragmentLayoutBinding.txtFirstUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + fragment.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    // userIds collects the podium users' ids in rank order, plus
                                    // the current user's id further down. It is never cleared
                                    // here, so page-0 reloads add the ids again.
                                    fragment.userIds.add(leaderBoardUsersItem?.userId)
                                } else if (i == 1) {
                                    // Second place
                                    fragment.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.linThirdUser.visibility = View.INVISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = fragment.fragmentLayoutBinding.secondAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    fragment.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    fragment.fragmentLayoutBinding.txtSecondUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtSecondUserDesignation.text =
                                            (designation + " " + fragment.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtSecondUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtSecondUserDesignation.text = designation.trim()
                                    } else {
                                        fragment.fragmentLayoutBinding.txtSecondUserDesignation.text = ""
                                    }
                                    fragment.fragmentLayoutBinding.txtSecondUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + fragment.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    fragment.userIds.add(leaderBoardUsersItem?.userId)
                                } else if (i == 2) {
                                    // Third place
                                    fragment.fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                    fragment.fragmentLayoutBinding.linThirdUser.visibility = View.VISIBLE
                                    val lstFirstName = user?.firstName.toString()
                                    val lstLastName = user?.lastName.toString()
                                    val lstAvatarImage = fragment.fragmentLayoutBinding.thirdAvatar
                                    val lstFirstUserThumbImgUrl: String = user?.profilePictures?.thumb.toString()
                                    val lstFirstCoverImgUrl: String = user?.profilePictures?.orignal.toString()
                                    fragment.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                                    fragment.fragmentLayoutBinding.txtThirdUserName.text = user?.firstName.toString() + " " + user?.lastName.toString()
                                    val designation = user?.designation
                                    val organisationName = user?.organisationName
                                    if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtThirdUserDesignation.text =
                                            (designation + " " + fragment.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                                    } else if (!organisationName.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtThirdUserDesignation.text = organisationName.trim()
                                    } else if (!designation.isNullOrEmpty()) {
                                        fragment.fragmentLayoutBinding.txtThirdUserDesignation.text = designation.trim()
                                    } else {
                                        fragment.fragmentLayoutBinding.txtThirdUserDesignation.text = ""
                                    }
                                    fragment.fragmentLayoutBinding.txtThirdUserPoints.text =
                                        (leaderBoardUsersItem?.activityLevel ?: "0") + " " + fragment.context?.resources?.getString(
                                            R.string.PTS
                                        )
                                    fragment.userIds.add(leaderBoardUsersItem?.userId)
                                } else {
                                    // Positions 4+ (Regular list)
                                    fragment.users.add(leaderBoardUsersItem)
                                }
                                i++
                            }
                            // Each page-0 response replaces the layout manager and adapter. The
                            // adapter starts with an empty list and then receives users (rank 4
                            // onward) together with the current user.
                            fragment.layoutManager = LinearLayoutManager(fragment.requireActivity())
                            fragment.fragmentLayoutBinding.popularList.layoutManager = fragment.layoutManager
                            fragment.adapter = LeaderboardAdapter(
                                emptyList(), LeaderBoardFragment::class.java.simpleName, fragment.requireActivity()
                            )
                            fragment.fragmentLayoutBinding.popularList.adapter = fragment.adapter
                            fragment.adapter?.addItems(fragment.users, data.currentUser)
                            fragment.fragmentLayoutBinding.popularList.hideShimmerAdapter()
                        } else {
                            // Later pages append every user on the page, with no podium split. The
                            // inserted range starts at itemCount minus the page size. For example,
                            // with 30 items after adding 10, rows 20 to 29 are announced.
                            fragment.adapter?.addItems(data.leaderBoardUsers!!, null)
                            fragment.adapter?.let { it.notifyItemRangeInserted(it.itemCount - data.leaderBoardUsers!!.size, data.leaderBoardUsers!!.size) }
                            fragment.fragmentLayoutBinding.loadMoreLayout.visibility = View.GONE
                        }
                        // The current user's row is filled on any page that has users and carries
                        // currentUser, later pages included. It shows the rank, the name with the
                        // ME string, the designation and the score.
                        if (data.currentUser != null) {
                            fragment.fragmentLayoutBinding.linFourthUser.visibility = View.VISIBLE
                            val lstFirstName = data.currentUser!!.user?.firstName.toString()
                            val lstLastName = data.currentUser!!.user?.lastName.toString()
                            val lstAvatarImage = fragment.fragmentLayoutBinding.fourthAvatar
                            val lstFirstUserThumbImgUrl: String = data.currentUser!!.user?.profilePictures?.thumb.toString()
                            val lstFirstCoverImgUrl: String = data.currentUser!!.user?.profilePictures?.orignal.toString()
                            fragment.loadAvatar(lstFirstName, lstLastName, lstAvatarImage, lstFirstUserThumbImgUrl, lstFirstCoverImgUrl)
                            fragment.fragmentLayoutBinding.txtCurrentUserRank.text = data.currentUser!!.currentUserRank
                            fragment.fragmentLayoutBinding.txtCurrentUserName.text =
                                data.currentUser!!.user?.firstName.toString() + " " + data.currentUser!!.user?.lastName.toString() + " (" + fragment.context?.resources?.getString(
                                    R.string
                                        .ME
                                ) + ")"
                            val designation = data.currentUser!!.user?.designation
                            val organisationName = data.currentUser!!.user?.organisationName
                            if (!designation.isNullOrEmpty() && !organisationName.isNullOrEmpty()) {
                                fragment.fragmentLayoutBinding.txtCurrentUserDesignation.text =
                                    (designation + " " + fragment.context?.resources?.getString(R.string.AT) + " " + organisationName).trim()
                            } else if (!organisationName.isNullOrEmpty()) {
                                fragment.fragmentLayoutBinding.txtCurrentUserDesignation.text = organisationName.trim()
                            } else if (!designation.isNullOrEmpty()) {
                                fragment.fragmentLayoutBinding.txtCurrentUserDesignation.text = designation.trim()
                            } else {
                                fragment.fragmentLayoutBinding.txtCurrentUserDesignation.text = ""
                            }
                            fragment.fragmentLayoutBinding.txtCurrentUserPoints.text = data.currentUser!!.currentUserScore.toString() + " " + fragment.context?.resources?.getString(R.string.PTS)
                            fragment.userIds.add(data.currentUser!!.user?.userId)
                        }
                    }
                    // totalPages is read only from the page-0 response and is reset to 0 first. A
                    // page-0 response without it therefore ends paging at the check below.
                    if (fragment.page == 0) {
                        fragment.totalPages = 0
                        try {
                            if (data.totalPages != null) {
                                fragment.totalPages = data.totalPages!!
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
                    if (fragment.totalPages != 0 && fragment.totalPages != 1 && fragment.totalPages != fragment.page) {
                        fragment.page = fragment.page + 1
                        isLastPage = false
                    }
                    fragment.isLastPage = isLastPage
                    // On the last page, both the load-more layout and the list have their padding
                    // set to zero.
                    if (isLastPage) {
                        fragment.fragmentLayoutBinding.loadMoreLayout.setPadding(0, 0, 0, 0)
                        fragment.fragmentLayoutBinding.popularList.setPadding(0, 0, 0, 0)
                    }
                    // Only MainActivity and ViewAllNavigationActivity hosts are told the data has
                    // loaded. Any other host gets no call.
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).onDataLoaded()
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).onDataLoaded()
                    }
                }
            }
        } else {
            // An error clears loading and shows the error message or the generic fallback. page,
            // totalPages and isLastPage are left as they were.
            println("Error")
            fragment.loading = false
            val error = response.error
            AppUtils.showErrorMessage(fragment.requireActivity(), null, error?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG), true)
        }
        // Both outcomes end by clearing loading and calling onLoadingFinished.
        fragment.loading = false
        // updateEmptyState runs after every response, success or error, with loading already
        // false.
        fragment.updateEmptyState()
    }

    /**
     * Loads speakers page by page, starting at page 1. Page 1 clears speakers and attaches a new
     * SpeakersAdapter built over fragment.speakers. Later pages append to that list and only
     * notify the existing adapter. A page with no speakers appends nothing but still runs the page
     * step and the host notification.
     */
    private fun handleSpeakersResponse(o: Any?) {
        val fragment = target as PeopleFragment2
        val response = o as CommonResponse<*>
        // panelStart is hidden on both success and error.
        fragment.binding?.panelStart?.visibility = View.GONE
        if (response.error == null) {
            val speakerResponse = response.success?.data as SpeakerResponse?
            val list = speakerResponse?.speakers
            var isLastPage = true
            if (list != null && list.isNotEmpty()) {
                if (fragment.page == 1) {
                    fragment.speakers.clear()
                }
                fragment.speakers.addAll(list)
                if (fragment.page == 1) {
                    val adapter = SpeakersAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        fragment.speakers,
                        emptyList(),
                        PeopleFragment2::class.java.simpleName,
                        emptyList(),
                        TeamMemberSelectListener(fragment),
                        "",
                        0,
                        AgendaItemItem()
                    )
                    fragment.adapter = adapter
                    fragment.binding?.shimmerList?.adapter = adapter
                } else {
                    // Later pages append to fragment.speakers, the list handed to the adapter on
                    // page 1, and then rely on notifyDataSetChanged.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            if (fragment.page == 1) {
                // totalPages is read only on page 1 and defaults to 0 when missing, which ends
                // paging at the check below.
                fragment.totalPages = 0
                try {
                    if (speakerResponse?.totalPages != null) {
                        fragment.totalPages = speakerResponse.totalPages!!
                    }
                } catch (e: Exception) {
                }
            }
            // The empty state needs page 1 with no speakers at all. In both the empty and list
            // states, the filter, tab and caption rows stay hidden.
            if (fragment.page == 1 && fragment.speakers.isEmpty()) {
                // Nothing to show on the first page: switch to the empty state
                fragment.binding?.panelEnd?.visibility = View.VISIBLE
                fragment.binding?.shimmerList?.visibility = View.GONE
                fragment.binding?.filterScroll?.visibility = View.GONE
                fragment.binding?.tabScroll?.visibility = View.GONE
                fragment.binding?.captionText?.visibility = View.GONE
                fragment.binding?.shimmerPlaceholder?.iconImage?.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_people)
                )
                fragment.binding?.shimmerPlaceholder?.titleText?.visibility = View.GONE
                fragment.binding?.shimmerPlaceholder?.descriptionText?.visibility = View.GONE
                try {
                    fragment.binding?.shimmerList?.hideShimmerAdapter()
                } catch (e: Exception) {
                }
            } else {
                fragment.binding?.panelEnd?.visibility = View.GONE
                fragment.binding?.shimmerList?.visibility = View.VISIBLE
                fragment.binding?.filterScroll?.visibility = View.GONE
                fragment.binding?.tabScroll?.visibility = View.GONE
                fragment.binding?.captionText?.visibility = View.GONE
            }
            // Same rule as the leaderboard, but pages start at 1. With totalPages 2, the first
            // response moves page to 2 and the second marks the last page. A totalPages of
            // 0 or 1 ends paging at once.
            if (fragment.totalPages != 0 && fragment.totalPages != 1 && fragment.totalPages != fragment.page) {
                fragment.page = fragment.page + 1
                isLastPage = false
            }
            // hasMorePages is the inverse of isLastPage, so true only after the page was advanced
            // above.
            fragment.hasMorePages = !isLastPage
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).onDataLoaded()
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).onDataLoaded()
            }
        } else {
            fragment.isLoading = false
        }
        // isLoading is cleared for errors and successes alike.
        fragment.isLoading = false
    }

    private fun handleAttendeesResponse(o: Any?) {
        val fragment = target as AttendeeFragment
        // The payload cast is non-null, so a null emission throws. The page work runs only while
        // the fragment is added, but the observe call at the end runs either way.
        val response = o as AttendeeResponse
        if (fragment.isAdded) {
            fragment.binding.shimmerList.hideShimmerAdapter()
            fragment.binding.panelEnd.setVisibility(View.GONE)
            fragment.binding.panelStart.setVisibility(View.GONE)
            var isLastPage = true
            // Page 1 clears attendees before the emptiness check. An empty first page therefore
            // leaves the list empty and shows the placeholder.
            if (fragment.currentPage == 1) {
                fragment.attendees.clear()
            }

            if (response.attendees.isNotEmpty()) {
                fragment.attendees.addAll(response.attendees)
                if (fragment.currentPage == 1) {
                    // The callback passed to the adapter ignores all of its arguments.
                    fragment.attendeeAdapter = AttendeeListAdapter(
                        fragment.attendees,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        AttendeeFragment::class.java.simpleName, { isStatus: Boolean, attendeeData: String, isRemoved: Int -> }
                    )

                    fragment.binding.shimmerList.adapter = fragment.attendeeAdapter
                } else {
                    fragment.attendeeAdapter?.notifyDataSetChanged()
                }
            } else {
                // Any page with no attendees, not only the first, shows the no-result placeholder.
                // Rows already loaded stay in the list.
                fragment.binding.panelEnd.setVisibility(View.VISIBLE)
                val message = fragment.getString(R.string.NO_RESULT_FOUND)
                val description = fragment.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                fragment.binding.shimmerPlaceholder.iconImage.setImageResource(R.drawable.ic_no_state)
                fragment.binding.shimmerPlaceholder.titleText.setText(message)
                fragment.binding.shimmerPlaceholder.descriptionText.setText(description)
            }

            if (fragment.currentPage == 1) {
                // totalPages defaults to 1 on page 1. A null totalPages makes the !! throw, the
                // catch keeps 1, and paging ends below. With totalPages 3, currentPage goes 1→2→3
                // and the response handled at 3 marks the last page.
                fragment.totalPages = 1
                try {
                    fragment.totalPages = response.totalPages!!
                } catch (e: Exception) {
                }
            }
            // Here 0, 1, or equality with currentPage ends paging.
            if (fragment.totalPages != 0 && fragment.totalPages != 1 && fragment.totalPages != fragment.currentPage) {
                fragment.currentPage = fragment.currentPage + 1
                isLastPage = false
            }
            fragment.isLastPage = isLastPage
            fragment.isLoading = false
        }
        // This observer is bound to the fragment's view lifecycle and added only once per view.
        fragment.getAttendeeViewModel().attendeeResponse.observe(fragment.viewLifecycleOwner, attendeeObserver)
    }

    /**
     * Loads contests page by page, starting at page 0. Each error-free response updates pageCount
     * and reports the next tab's count for the current status to pageListener. It then rebuilds
     * the tag filter row and refreshes the contest adapter. The empty layout is used only for an
     * empty first page.
     */
    private fun handleContestListResponse(o: Any?) {
        val fragment = target as ContestListFragment2
        val response = o as CommonResponse<*>
        fragment.isLoading = false
        if (response.error == null) {
            val data = response.success?.data as ContestResponse?
            if (data != null) {
                if (data.totalPages != null) {
                    fragment.pageCount = data.totalPages!!
                    // Only UPCOMING, ONGOING and ENDED notify the listener. Each sends its own
                    // nextTab count, or 0 when nextTab or the count is missing. Any other status
                    // sends nothing, and nothing is sent when totalPages is absent.
                    if (fragment.status == ContestStatus.UPCOMING.toString()) {
                        fragment.pageListener?.onPageChanged(
                            if (data.nextTab != null) (data.nextTab?.upcoming ?: 0) else 0,
                            ContestStatus.UPCOMING.toString()
                        )
                    } else if (fragment.status == ContestStatus.ONGOING.toString()) {
                        fragment.pageListener
                            ?.onPageChanged(
                                if (data.nextTab != null) (data.nextTab?.ongoing ?: 0) else 0,
                                ContestStatus.ONGOING.toString()
                            )
                    } else if (fragment.status == ContestStatus.ENDED.toString()) {
                        fragment.pageListener?.onPageChanged(
                            if (data.nextTab != null) (data.nextTab?.ended ?: 0) else 0,
                            ContestStatus.ENDED.toString()
                        )
                    }
                }
                val list = data.list
                // Content is shown for any page after the first, even an empty one. Only an empty
                // first page (page 0) shows the empty layout.
                if (fragment.page != 0 || list != null && list.isNotEmpty()) {
                    fragment.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.list.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.container.visibility = View.GONE
                    // Four tags are always built in the order ALL, ENTRY, RESPONSE, QUIZ, with
                    // only the one matching contestType selected. A type that matches none of them
                    // selects ALL. Each response with content gets a new TagFilterAdapter and a
                    // new horizontal layout manager.
                    val localList = ArrayList<Tags>()
                    if (fragment.contestType == ContestType.ALL.name) {
                        localList.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, true))
                        localList.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                fragment.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(fragment.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (fragment.contestType == ContestType.ENTRY.name) {
                        localList.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name, true))
                        localList.add(
                            Tags(
                                fragment.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(fragment.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (fragment.contestType == ContestType.RESPONSE.name) {
                        localList.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                fragment.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                true
                            )
                        )
                        localList.add(Tags(fragment.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    } else if (fragment.contestType == ContestType.QUIZ.name) {
                        localList.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, false))
                        localList.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                fragment.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(fragment.getString(R.string.QUIZ), ContestType.QUIZ.name, true))
                    } else {
                        localList.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, true))
                        localList.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name, false))
                        localList.add(
                            Tags(
                                fragment.getString(R.string.RESPONSE),
                                ContestType.RESPONSE.name,
                                false
                            )
                        )
                        localList.add(Tags(fragment.getString(R.string.QUIZ), ContestType.QUIZ.name, false))
                    }
                    fragment.adapter = TagFilterAdapter(fragment.requireContext(), localList, fragment)
                    fragment.fragmentLayoutBinding.list.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    fragment.fragmentLayoutBinding.list.adapter = fragment.adapter
                    val responseContestItems = (list as ArrayList<ContestListItem>?) ?: ArrayList()
                    // The first response creates the ContestAdapter and keeps the response list
                    // itself as contests. Later responses refill contests and add its items to the
                    // adapter's contestList, so that list grows by each response's items.
                    if (fragment.loadMoreItem == null) {
                        fragment.contests = ArrayList()
                        fragment.contests = responseContestItems
                        fragment.loadMoreItem = ContestAdapter(fragment.requireActivity(), fragment.requireContext(), fragment)
                        fragment.fragmentLayoutBinding.shimmerList.adapter = fragment.loadMoreItem
                        fragment.loadMoreItem?.contestList?.addAll(fragment.contests!!)
                    } else {
                        fragment.contests?.clear()
                        fragment.contests?.addAll(responseContestItems)
                        fragment.loadMoreItem?.contestList?.addAll(fragment.contests!!)
                        fragment.loadMoreItem?.notifyDataSetChanged()
                    }
                } else {
                    fragment.fragmentLayoutBinding.shimmerList.visibility = View.GONE
                    fragment.fragmentLayoutBinding.shimmerList.hideShimmerAdapter()
                    fragment.fragmentLayoutBinding.container.visibility = View.VISIBLE
                }
            }
            // The pages are 0-based here. With pageCount 3, paging stops once page reaches
            // 2. If pageCount is 0 the bound is -1, so paging stops at once.
            if (fragment.page >= fragment.pageCount - 1) {
                fragment.shouldRefresh = false
            }
        } else {
            // Error responses are passed to ErrorDialogHelper together with AppUtils and the host
            // activity.
            ErrorDialogHelper.showError(response, AppUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Every non-empty success replaces the pager adapter with a new ContestJoinAdapter and adds
     * the items after attaching it. Three pages on each side stay laid out offscreen. The page
     * transformer receives the offset and page margin dimensions as pixels. An empty or null list
     * hides contentLayout, while null data leaves it as it was.
     */
    private fun handleContestCarouselResponse(o: Any?) {
        val fragment = target as ContestCarouselFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            val data = response.success?.data as ContestResponse?
            if (data != null) {
                val list = data.list
                if (list != null && list.isNotEmpty()) {
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    val contestListCarouselItems = list as ArrayList<ContestListItem>
                    val contestJoinAdapter =
                        ContestJoinAdapter(fragment.requireActivity(), fragment.requireContext())
                    fragment.binding.pager2.adapter = contestJoinAdapter
                    fragment.binding.pager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    fragment.binding.pager2.setOffscreenPageLimit(3)
                    contestJoinAdapter.contestList.addAll(contestListCarouselItems)
                    val pageMarginPx = fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                    val offsetPx = fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                    val pageTransformer = DepthPageTransformer(offsetPx, pageMarginPx, fragment)
                    fragment.binding.pager2.setPageTransformer(pageTransformer)
                } else {
                    fragment.binding.contentLayout.visibility = View.GONE
                }
            }
        } else {
            ErrorDialogHelper.showError(response, AppUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Only a success whose data is a ResponseContestItem is handled. Code WAIT_MODERATOR_APPROVE
     * shows the message when present, clears the comment box and finishes the host activity. Any
     * other code broadcasts the success data under "CreateFeedData" and pops the top fragment.
     */
    private fun handleContestSubmitResponse(o: Any?) {
        val fragment = target as PostContestFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            if (response.success != null && (response.success?.data as ResponseContestItem? != null)) {
                if (response.success?.code == "WAIT_MODERATOR_APPROVE") {
                    if (!(if (response.success != null) response.success?.message else null).isNullOrEmpty()) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            (if (response.success != null) response.success?.message else null).toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    if (fragment.binding != null) {
                        fragment.binding?.commentInput?.setText("")
                    }
                    fragment.requireActivity().finish()
                } else {
                    val localIntent =
                        ActionIntentHelper.createActionIntent(
                            "com.example.ACTION_SOMETHING"
                        )
                    localIntent.putExtra(
                        "CreateFeedData",
                        ResponseDataHelper.getSuccessData((response)) as Serializable?
                    )
                    // The broadcast is sent before the pop. The cast that follows requires the
                    // host to be a ContestNavigationActivity, and a null fragmentStack skips the
                    // pop.
                    fragment.requireActivity().sendBroadcast(localIntent)
                    (fragment.requireActivity() as ContestNavigationActivity).fragmentStack?.popFragment(
                        true
                    )
                }
            }
        } else {
            ErrorDialogHelper.showError(response, AppUtils, fragment.requireActivity(), response.error)
        }
    }

    /**
     * Handles kind 29, whose target is a CaptionEditFragment. A success navigates to
     * EXHIBITOR_CENTRAL without adding to the back stack. A null navigator skips the navigation.
     */
    private fun handleWeldeTecResponse(o: Any?) {
        val fragment = target as CaptionEditFragment
        val response = o as CommonResponse<*>
        if (response.error == null) {
            val bundle = Bundle()
            // The host must be an WeldeTecActivity. The page value 4 travels under
            // "EC_NAVIGATION_PAGE".
            bundle.putInt("EC_NAVIGATION_PAGE", 4)
            ((fragment.requireActivity() as WeldeTecActivity).navigator)?.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
        } else {
            // Errors go to ErrorDialogHelper, and the fragment stays where it is.
            ErrorDialogHelper.showError(response, AppUtils, fragment.requireActivity(), response.error)
        }
    }

}
