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

    constructor(b1: SplashScreenActivity) : this(0, b1)
    constructor(b1: MessageListActivity) : this(1, b1)
    constructor(b1: ProfileSectionsActivity) : this(2, b1)
    constructor(b1: ProfileActivity) : this(3, b1)
    constructor(b1: LanguageTimeZoneDialog) : this(4, b1)
    constructor(b1: ChangePasswordActivity) : this(5, b1)
    constructor(b1: LeadearboardPointsRewardActivity) : this(6, b1)
    constructor(b1: SignUpActivity) : this(7, b1)
    constructor(b1: GeneralSurveyActivity) : this(8, b1)
    constructor(b1: SurveyQuestionActivity) : this(9, b1)
    constructor(b1: TalsaRiaActivity) : this(10, b1)
    constructor(b1: HappeningNowFragment) : this(11, b1)
    constructor(b1: LeaderBoardFragment) : this(12, b1)
    constructor(b1: PeopleFragment2) : this(13, b1)
    constructor(b1: AttendeeReportOptionsSheet) : this(14, b1)
    constructor(b1: FeedMoreDialog) : this(15, b1)
    constructor(b1: RoomJoinSheet) : this(16, b1)
    constructor(b1: TalsaRiaProfileSheet) : this(17, b1)
    constructor(b1: ScheduleMeetingSheet) : this(18, b1)
    constructor(b1: PeopleFragment) : this(19, b1)
    constructor(b1: AttendeeFragment) : this(20, b1)

    override fun onChanged(o: Any?) {
        when (kind) {
            // The state call has answered, so the splash moves on to the next screen.
            0 -> (target as SplashScreenActivity).openNextScreen()
            // A page of the inbox: the first page replaces the list, later pages are appended.
            1 -> {
                val activity = target as MessageListActivity
                val response = o as ChatUserResponse?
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
                AppUtils.handleApiError(it, o as Error?, "")
            }
            // The language and time zone picked in the sheet are saved: keep them and close it.
            4 -> (target as LanguageTimeZoneDialog).onSettingsSaved(o as WebSettings?)
            // The password update answered: on success its message is shown and the screen closes,
            // otherwise the server's error (or SOMETHING_WENT_WRONG) is shown and the user stays.
            5 -> {
                val b1 = target as ChangePasswordActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    AppUtils.showCustomToast(b1, response.success?.message ?: "", b1.window.decorView as ViewGroup, 3000)
                    b1.finish()
                } else {
                    AppUtils.showCustomToast(b1, response.error?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG),
                        b1.window.decorView as ViewGroup, 3000, true)
                }
            }
            // The points could not be loaded: the placeholder rows go and the error code is shown.
            6 -> {
                val b1 = target as LeadearboardPointsRewardActivity
                b1.binding.listView.hideShimmerAdapter()
                AppUtils.showErrorMessage(b1, o as Error?, "", false)
            }
            // The sign-up answered: a new account is signed in, an error is shown and submit comes
            // back.
            7 -> {
                val b1 = target as SignUpActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    b1.handleSignUpResponse(response.success?.data as LoginResponse?)
                } else {
                    AppUtils.showCustomToast(b1, response.error?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG),
                        b1.window.decorView as ViewGroup, 3000, true)
                    b1.setSubmitEnabled(true)
                }
            }
            // A page of general surveys (currentPage counts from 0); paging stops at the last page.
            8 -> {
                val b1 = target as GeneralSurveyActivity
                val response = o as CommonResponse<*>
                val data = response.success?.data as GeneralSurveyResponse?
                b1.isLoading = false
                b1.binding.shimmerList.hideShimmerAdapter()
                b1.binding.refreshLayout.isRefreshing = false
                if (response.error == null) {
                    b1.updateList(data?.list ?: ArrayList(), null, b1.surveyQuizFeature)
                } else {
                    AppUtils.showErrorMessage(b1, response.error, "", false)
                }
                if (b1.currentPage + 1 >= (data?.totalPages ?: 0)) {
                    b1.hasNextPage = false
                }
                b1.binding.progressBar.visibility = View.GONE
            }
            // The quiz questions arrived: the same steps as the survey questions (kind 10 of
            // ApiResponseObserver), on the quiz lists.
            9 -> {
                val b1 = target as SurveyQuestionActivity
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val data = response.success?.data as QuizQuestionResponse?
                    if (data != null) {
                        b1.binding.shimmerRecycler.hideShimmerAdapter()
                        b1.quizQuestionsList.addAll(data.list ?: ArrayList())
                        b1.totalItem = b1.quizQuestionsList.size
                        if (b1.totalItem > 1) {
                            b1.binding.buttonFirst.visibility = View.VISIBLE
                            b1.binding.buttonThird.visibility = View.GONE
                        }
                        b1.updateProgress()
                        // Answered questions are skipped, and the first unanswered one is shown.
                        if (b1.quizQuestionsList.firstOrNull()?.answerDetails != null) {
                            for (question in b1.quizQuestionsList) {
                                if (question.answerDetails == null) {
                                    b1.submitQuizListParent.add(question)
                                    b1.binding.buttonSecond.visibility = View.VISIBLE
                                    break
                                } else {
                                    b1.currentItem++
                                }
                            }
                        } else {
                            b1.quizQuestionsList.getOrNull(b1.currentItem - 1)?.let { b1.submitQuizListParent.add(it) }
                        }
                        if (b1.currentItem == b1.totalItem) {
                            b1.binding.buttonFirst.visibility = View.GONE
                            b1.binding.buttonThird.visibility = View.VISIBLE
                        }
                        b1.refreshAdapter()
                    }
                } else {
                    if (b1.errorMessage == "NOTIFICATION") {
                        b1.finish()
                    }
                    val errorMessage = response.error?.message ?: ""
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(b1, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The scanned code could not be checked: as for a failed check (kind 6 of
            // ApiResponseObserver), the scanner restarts and the error is shown.
            10 -> {
                val b1 = target as TalsaRiaActivity
                val e = o as Error?
                b1.scheduleScannerRestart()
                AppUtils.showCustomToast(b1, e?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG),
                    b1.window.decorView as ViewGroup, 3000)
            }
            // The live sessions for "happening now" arrived: the progress dialog opened by the
            // request closes, and the list is refilled from liveAgenda (the request asks for it).
            11 -> {
                val b1 = target as HappeningNowFragment
                val response = o as CommonResponse<*>
                (b1.requireActivity() as? MainActivity)?.dismissProgress()
                b1.binding.swipeRefresh.isRefreshing = false
                b1.isRefresh = false
                if (response.error == null) {
                    val sessionResponse = response.success?.data as SessionResponse?
                    b1.sessionList.clear()
                    sessionResponse?.liveAgenda?.let { b1.sessionList.addAll(it) }
                    b1.binding.includedLayout.root.visibility = if (b1.sessionList.isEmpty()) View.VISIBLE else View.GONE
                    b1.binding.recyclerView.visibility = if (b1.sessionList.isEmpty()) View.GONE else View.VISIBLE
                    b1.binding.recyclerView.adapter = AgendaAdapter(
                        b1.requireActivity(), b1.requireContext(), false,
                        Resources.getSystem().displayMetrics.widthPixels, b1.sessionList,
                        HappeningNowFragment::class.java.simpleName
                    )
                    b1.firstLoad = false
                } else {
                    AppUtils.showErrorMessage(b1.requireActivity(), response.error, "", false)
                }
            }
            // The leaderboard could not be loaded: paging and refresh are released and the error
            // is shown.
            12 -> {
                val b1 = target as LeaderBoardFragment
                b1.loading = false
                b1.refreshing = false
                b1.fragmentLayoutBinding.swipeRefresh.isRefreshing = false
                b1.fragmentLayoutBinding.loadingState.container.visibility = View.GONE
                AppUtils.showErrorMessage(b1.requireActivity(), o as Error?, "", false)
            }
            // The speakers could not be loaded: the next scroll may ask again, and the error is
            // shown.
            13 -> {
                val b1 = target as PeopleFragment2
                b1.isLoading = false
                AppUtils.showErrorMessage(b1.requireActivity(), o as Error?, "", false)
            }
            // The report was sent: its message is shown and the sheet closes. On an error submit
            // comes back, so the user can send again.
            14 -> {
                val b1 = target as AttendeeReportOptionsSheet
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    AppUtils.showCustomToast(b1.requireActivity(), response.success?.message ?: "",
                        b1.bottomSheet.window?.decorView as ViewGroup, 3000)
                    b1.dismiss()
                } else {
                    b1.layoutBottomSheetBinding.submitButton.updateEnabledState(true)
                    AppUtils.showCustomToast(b1.requireActivity(), response.error?.message ?: b1.getString(R.string.SOMETHING_WENT_WRONG),
                        b1.bottomSheet.window?.decorView as ViewGroup, 3000)
                }
            }
            // The contest post was deleted: as for a removed feed (kind 14 of ApiResponseObserver)
            // the sheet closes and deleteFeedHandler (the entry's screen) gets the entry id and the
            // success message.
            15 -> {
                val b1 = target as FeedMoreDialog
                val response = o as CommonResponse<*>
                b1.bottomSheet.dismiss()
                if (response.error == null) {
                    b1.deleteFeedHandler?.onContestDeleted(b1.feedId, response.success?.message)
                } else {
                    AppUtils.handleApiError(b1.requireActivity(), response.error, response.error?.message ?: "")
                }
            }
            // The room could not be fetched or joined: the error is shown and the sheet closes.
            16 -> {
                val b1 = target as RoomJoinSheet
                AppUtils.showErrorMessage(b1.requireActivity(), o as Error?, "", false)
                b1.dismiss()
            }
            // The scanned attendee's profile could not be loaded: the error is shown and the sheet
            // closes (its dismiss listener resumes the scanner).
            17 -> {
                val b1 = target as TalsaRiaProfileSheet
                AppUtils.showErrorMessage(b1.requireActivity(), o as Error?, "", false)
                b1.dismiss()
            }
            // The invite is being sent (true) or has been answered (false).
            18 -> (target as ScheduleMeetingSheet).setProgressVisible(o as Boolean? == true)
            // The people filter's values came for the people page: the view model keeps them for
            // the filter sheet, so only a failure is shown here.
            19 -> {
                val b1 = target as PeopleFragment
                val response = o as CommonResponse<*>?
                if (response?.error != null && b1.isAdded) {
                    AppUtils.showErrorMessage(b1.requireActivity(), response.error, "", false)
                }
            }
            // A page of session attendees has come: the loader shown below the list while the next
            // page was asked for goes away, and the next page may be asked for.
            20 -> {
                val b1 = target as AttendeeFragment
                b1.isRequesting = false
                if (b1.isAdded) b1.binding.errorState.container.visibility = View.GONE
            }
        }
    }
}
