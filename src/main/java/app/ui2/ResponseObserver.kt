/*
 * Handles LiveData results for the comments fragment, with the constructor's mode choosing how the
 * untyped value is read. Mode 0 treats it as a plain action reply and only shows messages. Mode 1
 * treats it as a page of comments and merges it into the fragment's comment list, paging state and
 * scroll position. Any other mode treats it as a page of Q&A questions and builds or extends the
 * QnaAdapter. Every branch writes straight into the fragment's public fields and calls
 * requireActivity, so the fragment must be attached to an activity whenever a value arrives.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.adapters.QnaAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * mode picks the branch in onChanged: 0, 1, or anything else. The value must be a CommonResponse
 * of the shape that branch reads.
 */
class ResponseObserver(val fragment: CommentsFragment, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val listResponse = value as CommonResponse<Any?>
                if (listResponse.error == null) {
                    val message = listResponse.success?.message
                    // A success toast appears only when the reply carries a message and the
                    // fragment has a pendingTag set; in every other case a success shows nothing.
                    if (!message.isNullOrEmpty() && !fragment.pendingTag.isNullOrEmpty()) {
                        val toastText = listResponse.success?.message ?: ""
                        if (toastText.isNotEmpty()) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                toastText,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                } else {
                    // On error, a custom toast with the error's message is shown over the
                    // activity's decor view, with a duration argument of 3000.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        listResponse.error?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }

            1 -> {
                val commentResponse = value as CommonResponse<CommentResponse>
                // Both flags are cleared before the outcome is checked, so they reset on success,
                // on error and on empty data alike.
                fragment.isLoading = false
                fragment.isRefreshing = false

                if (commentResponse.error == null) {
                    val data = commentResponse.success?.data
                    if (data != null) {
                        // The total page count is taken only from page 0, so later pages keep the
                        // first value. A missing count becomes 0.
                        if (fragment.currentPage == 0) {
                            fragment.totalPages = data.totalPages ?: 0
                        }
                        val comments = data.comments as ArrayList<CommentsItem>
                        if (fragment.comments.size > 0) {
                            fragment.binding.contentLayout.visibility = View.VISIBLE
                        }
                        // On page 0 the list is rebuilt. A normal load clears the list and appends
                        // the new comments. A load-more keeps the existing comments and inserts
                        // the new ones at index 0; for example, [c3,c4] plus a page of [c1,c2]
                        // gives [c1,c2,c3,c4].
                        if (fragment.currentPage == 0) {
                            if (!fragment.isLoadMore)
                                fragment.comments.clear()

                            if (fragment.isLoadMore)
                                fragment.comments.addAll(0, data.comments as ArrayList<CommentsItem>)
                            else
                                fragment.comments.addAll(data.comments as ArrayList<CommentsItem>)

                            if (fragment.comments.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }
                            fragment.updateUi()
                        } else {
                            // For later pages the adapter receives the comments directly, together
                            // with the current items. fragment.comments is not updated in this
                            // branch.
                            fragment.adapter?.addItems(
                                fragment.items, comments,
                                QuestionAnswerForwarder(fragment),
                                fragment.isLoadMore
                            )
                            if (fragment.requireActivity() is SessionDetailActivity) {
                                // A pending jump to a specific comment scrolls to the comment
                                // whose id matches the activity's selectedComment. singleOrNull
                                // yields null when no comment or more than one comment matches,
                                // and then nothing scrolls.
                                if (fragment.isScrollToComment) {
                                    fragment.isScrollToComment = false
                                    val selectedComment = fragment.comments.singleOrNull { it.id.equals(
                                        (fragment.requireActivity() as SessionDetailActivity).selectedComment?.id) }
                                    selectedComment?.let {
                                        fragment.scrollTo(
                                            fragment.comments.indexOf(selectedComment),
                                            fragment.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                } else {
                                    // Otherwise the scroll target is the last visible position.
                                    // When there is no layout manager or no visible item (-1), the
                                    // page size is used instead, so a page of 20 with nothing
                                    // visible scrolls to 20.
                                    var currentVisibleItem =
                                        fragment.layoutManager?.findLastVisibleItemPosition()
                                    if (currentVisibleItem == null || currentVisibleItem < 0) {
                                        currentVisibleItem = data.comments?.size ?: 0
                                    }
                                    fragment.scrollTo(
                                        currentVisibleItem,
                                        fragment.requireActivity() as SessionDetailActivity
                                    )
                                }
                            }
                        }
                        // This pass runs on any page when the host is SessionDetailActivity with a
                        // selected comment and a load-more whose scroll is still pending.
                        // pendingScroll is cleared first, so the pass runs once per pending
                        // request.
                        if (fragment.requireActivity() is SessionDetailActivity) {
                            if (((fragment.requireActivity() as SessionDetailActivity).selectedComment) != null) {
                                if (fragment.isLoadMore && (fragment.requireActivity() as SessionDetailActivity).pendingScroll) {
                                    (fragment.requireActivity() as SessionDetailActivity).pendingScroll =
                                        false
                                    // The server and local page indices follow the page number in
                                    // the response, and keep their current values when it is
                                    // missing.
                                    fragment.serverPage =
                                        data.currentPage ?: fragment.serverPage
                                    fragment.currentPage =
                                        data.currentPage ?: fragment.currentPage
                                    // A short page while more server pages remain means the target
                                    // may lie further on. If fewer than one page of comments is
                                    // held, loadMore runs again with isScrollToComment set, so the
                                    // next response scrolls to the target. For example, pageSize
                                    // 20, 5 comments received and held, and server page 1 of 3
                                    // trigger another load.
                                    if (data.comments!!.size < fragment.pageSize && fragment.isLoadMore && fragment.serverPage < fragment.totalPages) {
                                        if (fragment.comments.size < fragment.pageSize) {
                                            fragment.isScrollToComment = true
                                            fragment.loadMore()
                                        } else {
                                            // isLoadMore stays on only while the server page is
                                            // above 0.
                                            fragment.isLoadMore = fragment.serverPage > 0
                                        }
                                    } else
                                        fragment.isLoadMore = fragment.serverPage > 0

                                    val selectedComment = fragment.comments.singleOrNull { it.id.equals(
                                        (fragment.requireActivity() as SessionDetailActivity).selectedComment?.id)
                                    }
                                    selectedComment?.let {
                                        fragment.scrollTo(
                                            fragment.comments.indexOf(selectedComment)
                                            , fragment.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                }
                            }
                        }

                    }
                    if (fragment.comments.size > 0) {
                        fragment.binding.contentLayout.visibility = View.VISIBLE
                    }
                    // Once currentPage reaches totalPages, hasMore is switched off. With a total
                    // of 0 from a missing count, this already happens at page 0.
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMore = false
                    }
                } else {
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        commentResponse.error?.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            else -> {
                // This Q&A branch clears isLoading but leaves isRefreshing unchanged.
                val listResponse = value as CommonResponse<GetQnAQuestionsResponse>
                fragment.isLoading = false

                if (listResponse.error == null) {
                    // On success, the main activity's bottom bar is refreshed before the data is
                    // read.
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).updateBottomBar()
                    }
                    listResponse.success?.data?.let {
                        if (fragment.currentPage == 0) {
                            fragment.totalPages = it.totalPages ?: 0
                        }
                        // fragment.items is replaced by the received page rather than appended to,
                        // so on later pages it holds only the newest page when passed to addItems.
                        fragment.items = it.list as ArrayList<ListItem>
                        if (fragment.items.size > 0) {
                            fragment.binding.contentLayout.visibility = View.VISIBLE
                        }
                        if (fragment.currentPage == 0) {
                            if (fragment.items.isEmpty()) {
                                fragment.showEmptyState(true)
                            } else {
                                fragment.showEmptyState(false)
                            }

                            // Page 0 builds a new QnaAdapter over the items and attaches it to the
                            // recycler view, replacing any earlier adapter. Later pages extend the
                            // existing adapter with AnswerListener, passing false where the
                            // comment branch passes isLoadMore.
                            fragment.adapter = QnaAdapter(
                                fragment.type,
                                fragment.sessionKey,
                                true,
                                fragment.items,
                                fragment.requireActivity(),
                                fragment.requireContext(),
                                fragment.exhibitorId,
                                fragment.isHostView,
                                QuestionAnswerListener(fragment),
                                fragment.meetingId
                            )
                            fragment.binding.recyclerView.setAdapter(fragment.adapter)
                        } else {
                            fragment.adapter?.addItems(
                                fragment.items,
                                fragment.comments, AnswerListener(fragment),
                                false
                            )
                        }
                    }
                    if (fragment.currentPage >= fragment.totalPages) {
                        fragment.hasMore = false
                    }
                } else {
                    // An empty string is shown when the error carries no message.
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        listResponse.error?.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }
}
