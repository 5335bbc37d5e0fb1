package app.blockedusers

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.base.LoadNextPageAction
import app.base.NewChatLauncher
import app.base.OpenProfileAction
import app.base.OptionsSheetLauncher
import app.chat.conversation.ChatUsersAdapter
import app.databinding.AbstractShimmerListBinding
import com.torritra.models.chat.ChatUserResponse
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import app.ui.LanguageTimeZoneDialog
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.models.profile.WebSettings
import android.view.ViewGroup
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import android.content.res.Resources
import app.ui.adapters.AgendaAdapter
import app.ui2.HappeningNowFragment
import app.ui2.LeaderBoardFragment
import app.ui2.PeopleFragment2
import app.ui2.PeopleFragment
import app.ui2.AttendeeFragment
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.main.MainActivity
import app.ui.AttendeeReportOptionsSheet
import app.ui.FeedMoreDialog
import app.ui.RoomJoinSheet
import app.ui.TalsaRiaProfileSheet
import app.ui.ScheduleMeetingSheet

/**
 * One observer class serves several screens. Each public constructor fixes a kind code and the
 * screen, and onChanged acts for that screen.
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    constructor(activity: SplashScreenActivity) : this(0, activity)
    constructor(activity: MessageListActivity) : this(1, activity)
    constructor(activity: ProfileSectionsActivity) : this(2, activity)
    constructor(activity: ProfileActivity) : this(3, activity)
    constructor(dialog: LanguageTimeZoneDialog) : this(4, dialog)
    constructor(activity: ChangePasswordActivity) : this(5, activity)
    constructor(activity: LeadearboardPointsRewardActivity) : this(6, activity)
    constructor(activity: SignUpActivity) : this(7, activity)
    constructor(activity: GeneralSurveyActivity) : this(8, activity)
    constructor(activity: SurveyQuestionActivity) : this(9, activity)
    constructor(activity: TalsaRiaActivity) : this(10, activity)
    constructor(fragment: HappeningNowFragment) : this(11, fragment)
    constructor(fragment: LeaderBoardFragment) : this(12, fragment)
    constructor(fragment: PeopleFragment2) : this(13, fragment)
    constructor(sheet: AttendeeReportOptionsSheet) : this(14, sheet)
    constructor(dialog: FeedMoreDialog) : this(15, dialog)
    constructor(sheet: RoomJoinSheet) : this(16, sheet)
    constructor(sheet: TalsaRiaProfileSheet) : this(17, sheet)
    constructor(sheet: ScheduleMeetingSheet) : this(18, sheet)
    constructor(fragment: PeopleFragment) : this(19, fragment)
    constructor(fragment: AttendeeFragment) : this(20, fragment)

    override fun onChanged(value: Any?) {
        when (kind) {
            // The state call has answered, so the splash moves on to the next screen.
            0 -> (target as SplashScreenActivity).openNextScreen()
            // A page of the inbox: the first page replaces the list, later pages are appended.
            1 -> {
                val activity = target as MessageListActivity
                val response = value as ChatUserResponse?
                if (activity.pageNumber == MessageListActivity.DEFAULT_INDEX) activity.chatList.clear()
                response?.list?.let { activity.chatList.addAll(it) }
                activity.loadedCount = response?.totalPages ?: 0
                (activity.mBinding as AbstractShimmerListBinding).apply {
                    shimmerList.hideShimmerAdapter()
                    if (shimmerList.adapter == null) {
                        activity.chatStore = ChatUsersAdapter(activity, activity.chatList, NewChatLauncher(activity),
                            OpenProfileAction(activity), OptionsSheetLauncher(activity), LoadNextPageAction(activity))
                        shimmerList.adapter = activity.chatStore
                    }
                    shimmerList.adapter?.notifyDataSetChanged()
                    listLayout.visibility = View.VISIBLE
                    searchInclude.rootLayout.visibility = if (activity.chatList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The language and time zone section saved its settings; that fragment applies them.
            2 -> (target as ProfileSectionsActivity).dismissProgress()
            // The profile could not be loaded.
            3 -> (target as ProfileActivity).let {
                it.dismissProgress()
                AppUtils.handleApiError(it, value as Error?, "")
            }
            // The language and time zone picked in the sheet are saved: keep them and close it.
            4 -> (target as LanguageTimeZoneDialog).onSettingsSaved(value as WebSettings?)
            // The password update answered: on success its message is shown and the screen closes,
            // otherwise the server's error (or SOMETHING_WENT_WRONG) is shown and the user stays.
            5 -> {
                val activity = target as ChangePasswordActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    AppUtils.showCustomToast(activity, response.success?.message ?: "", activity.window.decorView as ViewGroup, 3000)
                    activity.finish()
                } else {
                    AppUtils.showCustomToast(activity, response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                        activity.window.decorView as ViewGroup, 3000, true)
                }
            }
            // The points could not be loaded: the placeholder rows go and the error code is shown.
            6 -> {
                val activity = target as LeadearboardPointsRewardActivity
                activity.binding.listView.hideShimmerAdapter()
                AppUtils.showErrorMessage(activity, value as Error?, "", false)
            }
            // The sign-up answered: a new account is signed in, an error is shown and submit comes
            // back.
            7 -> {
                val activity = target as SignUpActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    activity.handleSignUpResponse(response.success?.data as LoginResponse?)
                } else {
                    AppUtils.showCustomToast(activity, response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                        activity.window.decorView as ViewGroup, 3000, true)
                    activity.setSubmitEnabled(true)
                }
            }
            // A page of general surveys (currentPage counts from 0); paging stops at the last page.
            8 -> {
                val activity = target as GeneralSurveyActivity
                val response = value as CommonResponse<*>
                val data = response.success?.data as GeneralSurveyResponse?
                activity.isLoading = false
                activity.binding.shimmerList.hideShimmerAdapter()
                activity.binding.refreshLayout.isRefreshing = false
                if (response.error == null) {
                    activity.updateList(data?.list ?: ArrayList(), null, activity.surveyQuizFeature)
                } else {
                    AppUtils.showErrorMessage(activity, response.error, "", false)
                }
                if (activity.currentPage + 1 >= (data?.totalPages ?: 0)) {
                    activity.hasNextPage = false
                }
                activity.binding.progressBar.visibility = View.GONE
            }
            // The quiz questions arrived: the same steps as the survey questions (kind 10 of
            // ApiResponseObserver), on the quiz lists.
            9 -> {
                val activity = target as SurveyQuestionActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val data = response.success?.data as QuizQuestionResponse?
                    if (data != null) {
                        activity.binding.shimmerRecycler.hideShimmerAdapter()
                        activity.quizQuestionsList.addAll(data.list ?: ArrayList())
                        activity.totalItem = activity.quizQuestionsList.size
                        if (activity.totalItem > 1) {
                            activity.binding.buttonFirst.visibility = View.VISIBLE
                            activity.binding.buttonThird.visibility = View.GONE
                        }
                        activity.updateProgress()
                        // Answered questions are skipped, and the first unanswered one is shown.
                        if (activity.quizQuestionsList.firstOrNull()?.answerDetails != null) {
                            for (question in activity.quizQuestionsList) {
                                if (question.answerDetails == null) {
                                    activity.submitQuizListParent.add(question)
                                    activity.binding.buttonSecond.visibility = View.VISIBLE
                                    break
                                } else {
                                    activity.currentItem++
                                }
                            }
                        } else {
                            activity.quizQuestionsList.getOrNull(activity.currentItem - 1)?.let { activity.submitQuizListParent.add(it) }
                        }
                        if (activity.currentItem == activity.totalItem) {
                            activity.binding.buttonFirst.visibility = View.GONE
                            activity.binding.buttonThird.visibility = View.VISIBLE
                        }
                        activity.refreshAdapter()
                    }
                } else {
                    if (activity.errorMessage == "NOTIFICATION") {
                        activity.finish()
                    }
                    val errorMessage = response.error?.message ?: ""
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The scanned code could not be checked: as for a failed check (kind 6 of
            // ApiResponseObserver), the scanner restarts and the error is shown.
            10 -> {
                val activity = target as TalsaRiaActivity
                val error = value as Error?
                activity.scheduleScannerRestart()
                AppUtils.showCustomToast(activity, error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window.decorView as ViewGroup, 3000)
            }
            // The live sessions for "happening now" arrived: the progress dialog opened by the
            // request closes, and the list is refilled from liveAgenda (the request asks for it).
            11 -> {
                val fragment = target as HappeningNowFragment
                val response = value as CommonResponse<*>
                (fragment.requireActivity() as? MainActivity)?.dismissProgress()
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.isRefresh = false
                if (response.error == null) {
                    val sessionResponse = response.success?.data as SessionResponse?
                    fragment.sessionList.clear()
                    sessionResponse?.liveAgenda?.let { fragment.sessionList.addAll(it) }
                    fragment.binding.includedLayout.root.visibility = if (fragment.sessionList.isEmpty()) View.VISIBLE else View.GONE
                    fragment.binding.recyclerView.visibility = if (fragment.sessionList.isEmpty()) View.GONE else View.VISIBLE
                    fragment.binding.recyclerView.adapter = AgendaAdapter(
                        fragment.requireActivity(), fragment.requireContext(), false,
                        Resources.getSystem().displayMetrics.widthPixels, fragment.sessionList,
                        HappeningNowFragment::class.java.simpleName
                    )
                    fragment.firstLoad = false
                } else {
                    AppUtils.showErrorMessage(fragment.requireActivity(), response.error, "", false)
                }
            }
            // The leaderboard could not be loaded: paging and refresh are released and the error
            // is shown.
            12 -> {
                val fragment = target as LeaderBoardFragment
                fragment.loading = false
                fragment.refreshing = false
                fragment.fragmentLayoutBinding.swipeRefresh.isRefreshing = false
                fragment.fragmentLayoutBinding.loadingState.container.visibility = View.GONE
                AppUtils.showErrorMessage(fragment.requireActivity(), value as Error?, "", false)
            }
            // The speakers could not be loaded: the next scroll may ask again, and the error is
            // shown.
            13 -> {
                val fragment = target as PeopleFragment2
                fragment.isLoading = false
                AppUtils.showErrorMessage(fragment.requireActivity(), value as Error?, "", false)
            }
            // The report was sent: its message is shown and the sheet closes. On an error submit
            // comes back, so the user can send again.
            14 -> {
                val sheet = target as AttendeeReportOptionsSheet
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    AppUtils.showCustomToast(sheet.requireActivity(), response.success?.message ?: "",
                        sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
                    sheet.dismiss()
                } else {
                    sheet.layoutBottomSheetBinding.submitButton.updateEnabledState(true)
                    AppUtils.showCustomToast(sheet.requireActivity(), response.error?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG),
                        sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
                }
            }
            // The contest post was deleted: as for a removed feed (kind 14 of ApiResponseObserver)
            // the sheet closes and deleteFeedHandler (the entry's screen) gets the entry id and the
            // success message.
            15 -> {
                val dialog = target as FeedMoreDialog
                val response = value as CommonResponse<*>
                dialog.bottomSheet.dismiss()
                if (response.error == null) {
                    dialog.deleteFeedHandler?.onContestDeleted(dialog.feedId, response.success?.message)
                } else {
                    AppUtils.handleApiError(dialog.requireActivity(), response.error, response.error?.message ?: "")
                }
            }
            // The room could not be fetched or joined: the error is shown and the sheet closes.
            16 -> {
                val sheet = target as RoomJoinSheet
                AppUtils.showErrorMessage(sheet.requireActivity(), value as Error?, "", false)
                sheet.dismiss()
            }
            // The scanned attendee's profile could not be loaded: the error is shown and the sheet
            // closes (its dismiss listener resumes the scanner).
            17 -> {
                val sheet = target as TalsaRiaProfileSheet
                AppUtils.showErrorMessage(sheet.requireActivity(), value as Error?, "", false)
                sheet.dismiss()
            }
            // The invite is being sent (true) or has been answered (false).
            18 -> (target as ScheduleMeetingSheet).setProgressVisible(value as Boolean? == true)
            // The people filter's values came for the people page: the view model keeps them for
            // the filter sheet, so only a failure is shown here.
            19 -> {
                val fragment = target as PeopleFragment
                val response = value as CommonResponse<*>?
                if (response?.error != null && fragment.isAdded) {
                    AppUtils.showErrorMessage(fragment.requireActivity(), response.error, "", false)
                }
            }
            // A page of session attendees has come: the loader shown below the list while the next
            // page was asked for goes away, and the next page may be asked for.
            20 -> {
                val fragment = target as AttendeeFragment
                fragment.isRequesting = false
                if (fragment.isAdded) fragment.binding.errorState.container.visibility = View.GONE
            }
        }
    }
}
