/*
 * Applies LiveData results to a ContestListFragment, and flag decides how the value is read: as an
 * API error, a page of quiz winners or a page of contest entries. Both paging branches copy
 * totalPages into fragment.count and clear isFirstLoad once page reaches count. The quiz branch
 * fills the second list through a QuizWinnerAdapter, which is created on the first non-empty page.
 * The entries branch either shows an empty state with an empty ContestFeedAdapter or passes the
 * page to updateFeedList.
 */
package app.contest

import android.view.View
import androidx.lifecycle.Observer
import app.click.ContestFeedAdapter
import app.click.QuizWinnerAdapter
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error

class ContestObserver(
    val fragment: ContestListFragment,
    val flag: Int // 0 -> error, 1 -> quiz response, other -> contest entries
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (flag) {
            0 -> {
                // A null error is passed on as it is, with an empty message.
                val error = response as Error?
                AppUtils.handleApiError(fragment.requireActivity(), error, (error?.message ?: ""))
            }
            1 -> {
                val quizResponse = response as CommonResponse<*>
                if (quizResponse.error == null) {
                    if (quizResponse.success != null && quizResponse.success!!.data != null) {
                        // count keeps its earlier value when a page comes back without totalPages.
                        if ((quizResponse.success?.data as QuizContestResponse?)?.totalPages != null) {
                            fragment.count =
                                (quizResponse.success?.data as QuizContestResponse?)!!.totalPages!!
                        }
                        val commentList =
                            (quizResponse.success!!.data as QuizContestResponse?)?.list
                        // Only an empty first page hides the list; an empty or null later page
                        // goes to the else branch.
                        if (fragment.page == 0 && (commentList == null || commentList.isEmpty())) {
                            fragment.binding?.secondList?.visibility = View.GONE
                        } else {
                            fragment.binding?.secondList?.visibility = View.VISIBLE
                            // The cast needs the page list to be a non-null ArrayList at runtime.
                            val quizItems = commentList as ArrayList<QuizContestItem>
                            // The adapter is created once, on the first page that has items, and
                            // later pages reuse it.
                            if (fragment.optionsAdapter == null) {
                                fragment.quizAnswers = java.util.ArrayList()
                                fragment.quizAnswers = quizItems
                                val adapter = QuizWinnerAdapter(
                                    fragment.requireContext(),
                                    fragment.requireActivity()
                                )
                                fragment.optionsAdapter = adapter
                                fragment.binding?.secondList?.setAdapter(adapter)
                                fragment.optionsAdapter?.quizList?.addAll(fragment.quizAnswers!!)

                            } else {
                                fragment.quizAnswers?.clear()
                                fragment.quizAnswers?.addAll(quizItems)
                                // quizAnswers holds only the current page, but the adapter's
                                // quizList keeps growing: with 10 items shown and a second page of
                                // 10, it holds 20.
                                fragment.optionsAdapter?.quizList?.addAll(fragment.quizAnswers!!)
                                fragment.optionsAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The empty-info view is shown only when isWinnerDeclared equals 1, for
                        // any non-null page, empty or not.
                        if (fragment.contestItem?.isWinnerDeclared == 1) {
                            fragment.binding?.emptyInfo?.visibility = View.VISIBLE
                        } else {
                            fragment.binding?.emptyInfo?.visibility = View.GONE
                        }
                    }
                    // count must be set by now, or the !! throws; for example, page 3 with count 3
                    // clears isFirstLoad.
                    if (fragment.page >= fragment.count!!) {
                        fragment.isFirstLoad = false
                    }
                } else {
                    AppUtils.handleApiError(
                        fragment.requireActivity(),
                        quizResponse.error,
                        quizResponse.error?.message.toString()
                    )
                }
            }
            else -> {
                val contestResponse = response as CommonResponse<*>
                println("Contest observed")
                // Results that arrive while the fragment is not added are dropped. isLoading and
                // the progress bar are then left unchanged.
                if (fragment.isAdded) {
                    // isLoading is reset on both success and error.
                    fragment.isLoading = false
                    if (contestResponse.error == null) {
                        if (contestResponse.success != null && contestResponse.success!!.data != null) {
                            if ((contestResponse.success?.data as EntryContestResponse?)?.totalPages != null) {
                                fragment.count =
                                    (contestResponse.success?.data as EntryContestResponse?)!!.totalPages!!
                            }
                            val commentList =
                                (contestResponse.success!!.data as EntryContestResponse?)?.list
                            // An empty first page hides the main list and replaces feedList and
                            // feedAdapter with new, empty ones.
                            if (fragment.page == 0 && (commentList == null || commentList.isEmpty())) {
                                fragment.binding?.listContainer?.visibility = View.VISIBLE
                                // The prompt text is set only when contestStatus matches the
                                // string form of ONGOING, ignoring case; other statuses leave the
                                // footer text unchanged.
                                if (fragment.contestStatus.equals(
                                        ContestStatus.ONGOING.toString(),
                                        ignoreCase = true
                                    )
                                ) {
                                    fragment.binding?.includedFooter?.description?.text =
                                        fragment.context?.resources?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY)
                                }

                                fragment.binding?.mainList?.visibility = View.GONE
                                fragment.feedList = java.util.ArrayList()
                                val adapter = ContestFeedAdapter(
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    fragment,
                                    null,
                                    ContestListFragment::class.java.simpleName
                                )
                                fragment.feedAdapter = adapter
                                fragment.binding?.mainList?.setAdapter(adapter)
                            } else {
                                fragment.binding?.mainList?.visibility = View.VISIBLE
                                // updateFeedList gets every page except an empty first one, and
                                // the list must be an ArrayList for the cast.
                                fragment.updateFeedList(commentList as ArrayList<ResponseContestItem>)
                            }
                        }
                        // This is the same limit check as in the quiz branch: once page is at or
                        // past count, isFirstLoad is cleared.
                        if (fragment.page >= fragment.count!!) {
                            fragment.isFirstLoad = false
                        }
                    } else {
                        AppUtils.handleApiError(
                            fragment.requireActivity(),
                            contestResponse.error,
                            contestResponse.error?.message.toString()
                        )
                    }
                    // The progress bar is hidden after both success and error, but only for
                    // added fragments.
                    fragment.hideProgressBar()
                }
            }
        }
    }
}
