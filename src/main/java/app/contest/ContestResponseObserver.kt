/*
 * Applies contest API results to the views and state of a ContestListFragment, with the
 * constructor's kind choosing the branch. Kind 0 takes the contest detail and decides what to
 * fetch next, kinds 3, 4 and 5 render quiz and response pages, kind 2 handles a quiz submission
 * and kind 1 stores a navigation result. Any other kind removes a deleted entry from the feed. The
 * fragment holds all shared state: page and count drive paging, isFirstLoad and isLoading gate
 * loading, and quizObserved and entryObserved keep one LiveData observer per stream. Kind 0
 * registers the kind 4 observer itself, so detail must arrive before those pages are handled.
 */
package app.contest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.event.PostDeletedEvent
import app.click.QuizAdapter
import app.config.AppConfig
import app.exhibitor.engage.UiActionRunnable
import app.rx.DisposableUtils
import app.ui.base.ErrorDialogHelper
import app.ui.base.ResponseDataHelper
import app.util.AppUtils
import app.viewmodel.QuizListCallback
import app.viewmodel.ResponseListCallback
import com.torritra.amcoe2023.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.utils.GlideHelper
import java.io.File
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * Handles the contest responses of [ContestListFragment]; [kind] selects which response this observer handles.
 */
class ContestResponseObserver(private val fragment: ContestListFragment, private val kind: Int) : Observer<Any?> {

    /**
     * Runs on the main thread for each LiveData emission. Every branch casts the value to
     * CommonResponse, so the observer must only be attached to LiveData carrying that type. Error
     * responses go to AppUtils.handleApiError in most branches and to ErrorDialogHelper for kind
     * 5, while kind 1 ignores them.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> handlePageResponse(value)
            4 -> {
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                // Cleared before the error check so that a failed page also ends the loading state
                // and a later scroll can request again.
                fragment.isLoading = false
                if (commonResponse.error == null) {
                    if (commonResponse.success != null && commonResponse.success?.data != null) {
                        val responseContestResponse = commonResponse.success?.data as ResponseContestResponse?
                        if (responseContestResponse?.totalPages != null) {
                            // totalPages becomes the fragment's page count, which the page >=
                            // count test below compares against.
                            fragment.count = (commonResponse.success?.data as ResponseContestResponse?)!!.totalPages!!
                        }
                        val list = (commonResponse.success!!.data as ResponseContestResponse?)?.responseContestList
                        // An empty first page does not show an empty state here. It falls back to
                        // loadContests with the current contestItem, which is asserted non-null.
                        if (fragment.page == 0 && (list == null || list.isEmpty())) {
                            fragment.loadContests(fragment.contestItem!!)
                        } else {
                            fragment.binding?.errorInfo?.visibility = View.VISIBLE
                            fragment.binding?.mainList?.visibility = View.VISIBLE
                            fragment.binding?.secondaryButton?.visibility = View.VISIBLE
                            // The contest type string picks the renderer, ignoring case. ENTRY
                            // goes to the feed list and RESPONSE to the response list with its
                            // header. Any other type only gets the three containers made visible
                            // above.
                            if (fragment.contestItem?.contestType?.equals(ContestType.ENTRY.toString(), ignoreCase = true)!!) {
                                fragment.updateFeedList(list as ArrayList<ResponseContestItem>)
                            } else if (fragment.contestItem?.contestType?.equals(
                                    ContestType.RESPONSE.toString(),
                                    ignoreCase = true
                                )!!
                            ) {
                                fragment.binding?.avatarImage?.visibility = View.VISIBLE
                                fragment.binding?.rootLayout?.visibility = View.VISIBLE
                                if (fragment.contestDetail != null && fragment.contestDetail!!.banner != null) {
                                    // The header image URL is joined from Store.cdnUrl,
                                    // "contest/", the event id, a path separator and the detail's
                                    // content field, and loaded at 400 by 400 with the contest
                                    // placeholder.
                                    GlideHelper.loadWithOptions(fragment.binding?.avatarImage, fragment.binding?.avatarImage?.context, Store.cdnUrl + "contest/" + AppConfig.eventId + File.separator + fragment.contestDetail?.content, GlideHelper.createRequestOptions(
                                        R.drawable.ic_bg_contest_placeholder,
                                        null,
                                        400,
                                        400
                                    ))
                                }
                                // The caption is shown only when it is non-empty, so a blank
                                // caption leaves the title view in its previous state.
                                if (!fragment.contestDetail?.caption.isNullOrEmpty()) {
                                    if (fragment.binding?.titleText != null) {
                                        fragment.binding?.titleText?.text = fragment.contestDetail?.caption
                                    }
                                    fragment.binding?.titleText?.visibility = View.VISIBLE
                                }
                                fragment.updateResponseList(list as ArrayList<ResponseContestItem>)
                            }
                        }
                    }
                    // Paging stops once the current page reaches totalPages. For example, with
                    // page 3 and count 3, isFirstLoad becomes false. This check also runs when the
                    // success data was null.
                    if (fragment.page >= fragment.count) {
                        fragment.isFirstLoad = false
                    }
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
                }
            }

            // Quiz page handler. It is fed through the quiz LiveData path that kind 0 sets up with
            // QuizListCallback, and it renders questions, answer progress and the submit state.
            3 -> {
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    if (commonResponse.success != null && commonResponse.success?.data != null) {
                        val quizContestResponse = commonResponse.success?.data as QuizContestResponse?
                        if (quizContestResponse?.totalPages != null) {
                            fragment.count = (commonResponse.success?.data as QuizContestResponse?)!!.totalPages!!
                        }
                        val list = (commonResponse.success!!.data as QuizContestResponse?)?.list
                        // A first page without questions shows the footer with the QUIZ_ONGOING
                        // text, and hides the list and the footer button.
                        if (fragment.page == 0 && (list == null || list.isEmpty())) {
                            fragment.binding?.listContainer?.visibility = View.VISIBLE
                            fragment.binding?.mainList?.visibility = View.GONE
                            fragment.binding?.includedFooter?.button?.visibility = View.GONE
                            fragment.binding?.includedFooter?.description?.text = fragment.getString(R.string.QUIZ_ONGOING)
                        } else if (!(list == null || list.isEmpty())) {
                            fragment.binding?.mainList?.visibility = View.VISIBLE
                            val quizList = list as ArrayList<QuizContestItem>
                            // A null adapter means this is the first non-empty quiz page. The
                            // adapter, button state and score summary are built only on that pass,
                            // and later pages take the else branch.
                            if (fragment.quizAdapter == null) {
                                fragment.binding?.primaryButton?.visibility = View.VISIBLE
                                fragment.binding?.refreshContainer?.visibility = View.VISIBLE
                                fragment.binding?.primaryButton?.updateEnabledState(false)
                                // No answers are counted yet at this point, so both arguments are
                                // the question count. For 5 questions the call is
                                // getUnansweredMessage(5, 5).
                                fragment.binding?.subtitleText?.text = fragment.getUnansweredMessage(quizList.size, quizList.size)
                                fragment.quizItems = ArrayList()
                                fragment.quizItems = quizList
                                // The fragment itself and a QuizProgressUpdater are handed to the
                                // adapter, which lets answer changes flow back to the fragment.
                                fragment.quizAdapter = QuizAdapter(fragment.requireContext(),
                                    fragment.contestItem?.isWinnerDeclared,
                                    fragment.contestStatus,
                                    fragment,
                                    QuizProgressUpdater(fragment))
                                fragment.binding?.mainList?.adapter = fragment.quizAdapter
                                if (fragment.quizAdapter != null) {
                                    fragment.quizAdapter!!.quizList.addAll(fragment.quizItems!!)
                                }
                                // Once winners are declared, the score counts options that are
                                // both correct and checked, each compared to "YES" ignoring case.
                                // For example, 4 questions with 3 correctly checked options format
                                // CORRECT_ANSWER with 3 and 4.
                                if (fragment.contestItem != null && fragment.contestItem!!.isWinnerDeclared == 1) {
                                    var correctAnswerCount = 0
                                    for (data in fragment.quizItems!!) {
                                        for (datum in data.options!!) {
                                            if (datum?.isCorrectAnswer.equals("YES", ignoreCase = true) && datum?.isChecked.equals(
                                                    "YES",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                correctAnswerCount++
                                            }
                                        }
                                    }
                                    fragment.binding?.scoreContainer?.visibility = View.VISIBLE
                                    fragment.binding?.valueText?.text = String.format(
                                        fragment.resources.getString(R.string.CORRECT_ANSWER),
                                        correctAnswerCount,
                                        quizList.size
                                    )
                                }
                            } else {
                                // A later page replaces the contents of quizItems. It then adds
                                // those items to the adapter's list and rebinds every row.
                                fragment.quizItems?.clear()
                                fragment.quizItems?.addAll(quizList)
                                if (fragment.quizAdapter != null) {
                                    fragment.quizAdapter!!.quizList.addAll(fragment.quizItems!!)
                                }
                                fragment.quizAdapter?.notifyDataSetChanged()
                            }
                            // When the fragment finds a checked option, the quiz counts as
                            // submitted. The caption depends on whether the contest has ENDED, and
                            // a declared winner hides the action area again.
                            if (fragment.hasCheckedOption(fragment.quizItems!!)) {
                                fragment.binding?.refreshContainer?.visibility = View.VISIBLE
                                if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                                    fragment.binding?.actionContainer?.visibility = View.VISIBLE
                                    fragment.binding?.captionText?.text = fragment.resources.getString(R.string.CONTEST_ENDED_RESULTS_WILL_BE_DECLARED_SOON)
                                } else {
                                    fragment.binding?.actionContainer?.visibility = View.VISIBLE
                                    fragment.binding?.captionText?.text = fragment.resources.getString(R.string.RESULT_WILL_BE_DECLARED_ONCE_THE_CONTEST_END)
                                }
                                if (fragment.contestItem != null && fragment.contestItem!!.isWinnerDeclared == 1) {
                                    fragment.binding?.actionContainer?.visibility = View.GONE
                                }
                                fragment.binding?.subtitleText?.text = fragment.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                            } else {
                                // This counts checked options, not questions. Each checked option
                                // adds one to answeredCount, which is also saved as pendingCount.
                                var answeredCount = 0
                                for (data in fragment.quizItems!!) {
                                    for (datum in data.options!!) {
                                        if (datum?.isChecked.equals("YES", ignoreCase = true)) {
                                            answeredCount++
                                        }
                                    }
                                }
                                fragment.pendingCount = answeredCount
                                // The first argument is the questions left. For example, 5
                                // questions with 2 checked options give getUnansweredMessage(3,
                                // 5).
                                fragment.binding?.subtitleText?.text = fragment.getUnansweredMessage(quizList.size - answeredCount, quizList.size)
                            }
                            // After the contest ends, the refresh container is hidden whatever the
                            // submit state is.
                            if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                                fragment.binding?.refreshContainer?.visibility = View.GONE
                            }
                            // This decides the final action area visibility and overrides the
                            // earlier settings. It looks at the questions of this response rather
                            // than at quizItems.
                            if (fragment.contestItem != null && fragment.contestItem!!.isWinnerDeclared == 1) {
                                fragment.binding?.actionContainer?.visibility = View.GONE
                            } else if (!fragment.hasCheckedOption(quizList)) {
                                fragment.binding?.actionContainer?.visibility = View.GONE
                            } else {
                                fragment.binding?.actionContainer?.visibility = View.VISIBLE
                            }
                        }
                        // Runs for every successful quiz response with data, including an empty
                        // first page. For contests that have not ENDED, emptyInfo is shown.
                        // UPCOMING contests then switch to the not-started footer and hide the
                        // list.
                        if (!fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
                            fragment.binding?.emptyInfo?.visibility = View.VISIBLE
                            if (fragment.contestStatus.equals(ContestStatus.UPCOMING.toString(), ignoreCase = true)) {
                                fragment.binding?.listContainer?.visibility = View.VISIBLE
                                fragment.binding?.mainList?.visibility = View.GONE
                                fragment.binding?.includedFooter?.button?.visibility = View.GONE
                                fragment.binding?.includedFooter?.description?.text = fragment.getString(R.string.QUIZ_CONTEST_NOT_STARTED_YET)
                            } else {
                                // For ongoing contests, the primary button is shown while nothing
                                // is checked. Once an option is checked, the button is disabled
                                // instead.
                                val quizList = list as ArrayList<QuizContestItem>
                                if (!quizList.isEmpty()) {
                                    if (!fragment.hasCheckedOption(quizList)) {
                                        fragment.binding?.primaryButton?.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding?.primaryButton?.updateEnabledState(false)
                                    }
                                }
                            }
                        } else {
                            // Ended contests hide both emptyInfo and the submit button.
                            fragment.binding?.emptyInfo?.visibility = View.GONE
                            fragment.binding?.primaryButton?.visibility = View.GONE
                        }
                    }
                    if (fragment.page >= fragment.count) {
                        fragment.isFirstLoad = false
                    }
                    // Only the success path hides the progress bar in this branch.
                    fragment.hideProgressBar()
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
                }
            }

            // Quiz submission result. It confirms the submission, locks the answers in the adapter
            // and moves to the finish screen.
            2 -> {
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    val activity = fragment.requireActivity()
                    // The server's success message is turned into a string, and a toast appears
                    // only when that string is non-empty.
                    val message = commonResponse.success?.message.toString()
                    if (message.length > 0) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                    fragment.binding?.primaryButton?.updateEnabledState(false)
                    fragment.binding?.subtitleText?.text = fragment.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                    if (fragment.quizAdapter != null) {
                        // Setting answered on the adapter and then rebinding every row lets the
                        // rows reflect the submitted state.
                        fragment.quizAdapter!!.answered = true
                    }
                    fragment.quizAdapter?.notifyDataSetChanged()
                    // The finish screen shows until the delayed back press below returns to the quiz.
                    (activity as? ContestNavigationActivity)?.fragmentStack?.navigate(AppFragmentState.QUIZ_CONTEST_FINISH, Bundle().apply { putBoolean("isQuizFinish", true) }, true)
                    // UiActionRunnable runs on the main looper 3200 milliseconds later, holding
                    // the fragment reference until then.
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 3200L)
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
                }
            }

            1 -> {
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    // Navigation result. On success the data is asserted non-null and kept on the
                    // fragment. An error is ignored here without any handling.
                    fragment.navigationResponse = (commonResponse.success?.data as NavigateCallResponse?)!!
                }
            }

            // Contest detail handler. It stores the detail, then picks the next load from
            // feedLoaded, the contest status, the contest type and whether winners are declared.
            0 -> {
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    if (commonResponse.success != null && commonResponse.success?.data != null) {
                        fragment.contestDetail = commonResponse.success?.data as ContestDetailResponse?
                        if (fragment.feedLoaded) {
                            fragment.binding?.errorInfo?.visibility = View.VISIBLE
                            fragment.loadContests(fragment.contestItem!!)
                        } else if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)
                            && fragment.contestItem?.contestType?.equals(ContestType.QUIZ.toString(), ignoreCase = true)!!
                        ) {
                            // An ENDED quiz loads the contests and also fetches page 0 of the quiz
                            // with limit 10. That result reaches quizContestResponse2 through
                            // QuizListCallback with code 3.
                            fragment.loadContests(fragment.contestItem!!)
                            val requestPayload = ContestRequest()
                            requestPayload.contestId = fragment.contestItem?.id
                            requestPayload.limit = 10
                            requestPayload.page = 0
                            val finalPayload =
                                Request(Payload(requestPayload))
                            val contestViewModel = fragment.contestViewModel
                            // The subscription is added to the view model's disposables.
                            DisposableUtils.addTo(
                                contestViewModel.contestUseCase.fetchQuizContest(finalPayload, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(QuizListCallback(contestViewModel, 3)),
                                contestViewModel.disposables
                            )
                            // The quizObserved flag limits this to one registration per fragment.
                            // Each observe call adds another observer, which would apply every
                            // quiz result more than once.
                            if (!fragment.quizObserved) {
                                fragment.quizObserved = true
                                fragment.contestViewModel.quizContestResponse2.observe(fragment.getViewLifecycleOwner(), ContestObserver(fragment, 1))
                            }
                        } else if (fragment.contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)
                            && (fragment.contestItem == null || fragment.contestItem!!.isWinnerDeclared != 0)
                        ) {
                            val requestPayload = ContestRequest()
                            requestPayload.contestId = fragment.contestItem?.id
                            requestPayload.type = fragment.contestItem?.contestType
                            requestPayload.limit = 10
                            // Unlike the quiz request, this asks for the fragment's current page
                            // rather than page 0, and it also sends the contest type.
                            requestPayload.page = fragment.page
                            val finalPayload =
                                Request(Payload(requestPayload))
                            val contestViewModel = fragment.contestViewModel
                            DisposableUtils.addTo(
                                contestViewModel.contestUseCase.fetchResponseContest(finalPayload, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ResponseListCallback(contestViewModel, 1)),
                                contestViewModel.disposables
                            )
                            // The entryObserved flag registers the kind 4 observer once. That
                            // observer then renders each page of responseContestResponse2.
                            if (!fragment.entryObserved) {
                                fragment.entryObserved = true
                                fragment.contestViewModel.responseContestResponse2.observe(fragment.getViewLifecycleOwner(), ContestResponseObserver(fragment, 4))
                            }
                        } else {
                            // All remaining cases, such as an ongoing contest or an ended one
                            // without declared winners, go straight to loadContests.
                            fragment.loadContests(fragment.contestItem!!)
                        }
                    }
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
                }
            }

            else -> {
                // Deletion result, used for any kind outside 0 to 5. On success it removes the
                // fragment's pendingItem from the feed and updates the counters.
                val fragment = fragment
                val commonResponse = value as CommonResponse<*>
                val error = commonResponse.error
                if (error == null) {
                    // Nothing changes when the success data is null or the feed adapter has not
                    // been created.
                    if (commonResponse.success?.data != null) {
                        val feedAdapter = fragment.feedAdapter
                        if (feedAdapter != null) {
                            // Only taken when exactly one entry matches the selected response
                            val item = feedAdapter.feedItems.singleOrNull { it.id == fragment.pendingItem?.id }
                            if (item != null) {
                                val index = fragment.feedAdapter?.feedItems?.indexOf(item) ?: -1
                                if (index != -1) {
                                    println("post deleted")
                                    // The remaining count is found by subtracting one from
                                    // feedCount, with null treated as 0. A count of 0 or null
                                    // gives -1, and the guard then leaves both feedCount and the
                                    // detail's entries unchanged. For example, a feedCount of 5
                                    // stores 4 in both.
                                    val remaining = (fragment.contestItem?.feedCount ?: 0) - 1
                                    if (remaining > -1) {
                                        fragment.contestItem?.feedCount = remaining
                                        fragment.contestDetail?.entries = remaining
                                    }
                                    // The event carries the removed entry's id, or an empty string
                                    // when it has none. It is posted before the row is removed
                                    // from the adapter.
                                    EventBus.getDefault().post(PostDeletedEvent(item.id ?: ""))
                                    fragment.feedAdapter?.feedItems?.removeAt(index)
                                    fragment.feedAdapter?.notifyItemRemoved(index)
                                    // When the last entry is removed, the list is hidden and the
                                    // empty container is shown.
                                    if (fragment.feedAdapter?.itemCount == 0) {
                                        fragment.binding?.mainList?.visibility = View.GONE
                                        fragment.binding?.listContainer?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Here the error goes to hostActivity, which is asserted non-null, and an
                    // empty message is passed.
                    AppUtils.handleApiError(fragment.hostActivity!!, commonResponse.error, "")
                }
            }
        }
    }

    /**
     * Handles kind 5, a response contest page. It renders the header and the list only while the
     * fragment is resumed.
     */
    private fun handlePageResponse(value: Any?) {
        val fragment = fragment
        val commonResponse = value as CommonResponse<*>
        // When the fragment is not resumed, the whole emission is dropped. isLoading, paging and
        // the progress bar are then left unchanged.
        if (fragment.isResumed) {
            fragment.isLoading = false
            if (commonResponse.error == null) {
                // The payload is checked through ResponseDataHelper.getSuccessData, while
                // totalPages is read directly from success.data.
                if (commonResponse.success != null && ResponseDataHelper.getSuccessData(commonResponse) != null) {
                    val responseContestResponse = commonResponse.success?.data as ResponseContestResponse?
                    if (responseContestResponse?.totalPages != null) {
                        fragment.count = (commonResponse.success?.data as ResponseContestResponse?)!!.totalPages!!
                    }
                    val list = (ResponseDataHelper.getSuccessData(commonResponse) as ResponseContestResponse?)?.responseContestList
                    fragment.binding?.avatarImage?.visibility = View.VISIBLE
                    fragment.binding?.rootLayout?.visibility = View.VISIBLE
                    if (fragment.contestDetail != null && fragment.contestDetail!!.banner != null) {
                        GlideHelper.loadWithOptions(fragment.binding?.avatarImage, fragment.binding?.avatarImage?.context, Store.cdnUrl + "contest/" + AppConfig.eventId + File.separator + fragment.contestDetail?.content, GlideHelper.createRequestOptions(R.drawable.ic_bg_contest_placeholder, null, 400, 400))
                    }
                    if (!fragment.contestDetail?.caption.isNullOrEmpty()) {
                        fragment.binding?.titleText?.text = fragment.contestDetail?.caption
                        fragment.binding?.titleText?.visibility = View.VISIBLE
                    }
                    // An empty first page shows the empty container. Ongoing contests also get the
                    // prompt asking for a comment, and the list is hidden.
                    if (fragment.page == 0 && (list == null || list.isEmpty())) {
                        fragment.binding?.listContainer?.visibility = View.VISIBLE
                        if (fragment.contestStatus.equals(ContestStatus.ONGOING.toString(), ignoreCase = true)) {
                            fragment.binding?.includedFooter?.description?.text = fragment.hostActivity?.resources?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                        }
                        fragment.binding?.mainList?.visibility = View.GONE
                    } else {
                        fragment.binding?.mainList?.visibility = View.VISIBLE
                        fragment.updateResponseList(list as ArrayList<ResponseContestItem>)
                    }
                }
                // Later pages render through updateResponseList, and reaching page >= count stops
                // further first-load paging. For example, page 2 of 2 sets isFirstLoad to false.
                if (fragment.page >= fragment.count) {
                    fragment.isFirstLoad = false
                }
                fragment.hideProgressBar()
            } else {
                // Errors go to ErrorDialogHelper together with the AppUtils object. The progress
                // bar is not hidden on this path.
                ErrorDialogHelper.showError(commonResponse, AppUtils, fragment.requireActivity(), commonResponse.error)
            }
        }
    }
}
