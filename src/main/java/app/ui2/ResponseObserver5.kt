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
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * One observer serves several requests, and type selects how the response is handled. Values 0 to
 * 4 have their own branches, and every other value is treated as a comments page. The value must
 * be a CommonResponse, or the cast throws.
 */
class ResponseObserver5(val host: ChatFragment, val type: Int) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {

            0 -> {

                val b = host
                val response = t as CommonResponse<*>
                if (response.error == null) {

                    val msgObj = response.success?.message
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(b.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    // The error branch assumes the error carries a non-null message.
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        b.requireActivity(),
                        message,
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            1 -> {

                val b = host
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    // A successful send hides the send progress indicator and resets the compose
                    // area: input text, reply preview and the anonymous option.
                    b.binding().sendProgress.visibility = View.GONE
                    b.binding().messageInput.text?.clear()
                    b.binding().replyContainer.visibility = View.GONE
                    b.binding().anonymousCheckBox.isChecked = false

                    val msgObj = response.success?.message
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(b.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    b.binding().messageInput.text?.clear()
                    b.binding().replyContainer.visibility = View.GONE
                    b.binding().anonymousCheckBox.isChecked = false

                } else {
                    b.binding().sendProgress.visibility = View.GONE
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        b.requireActivity(),
                        message,
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            2 -> {

                val b = host
                val response = t as CommonResponse<*>
                if (response.error == null) {

                    val msgObj = response.success?.message
                    // The success toast is suppressed while the host is INVISIBLE. Errors are
                    // still shown.
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty() && b.visibility != View.INVISIBLE) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(b.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        b.requireActivity(),
                        message,
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            3 -> {

                val b = host
                val response = t as CommonResponse<*>
                // Skipped entirely when the fragment is detached, because requireActivity would
                // throw.
                if (b.isAdded) {
                    if (response.error == null) {
                        b.hideLoader()
                        val msgObj = response.success?.message
                        if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                            val message = response.success?.message!!
                            if (message.isNotEmpty()) {
                                Toast.makeText(b.requireActivity(), message, Toast.LENGTH_SHORT).show()
                            }
                        }

                    } else {
                        b.hideLoader()
                        val message = response.error!!.message!!
                        AppUtils.showCustomToast(
                            b.requireActivity(),
                            message,
                            b.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

            4 -> {

                val b = host
                val response = t as CommonResponse<*>
                if (b.isAdded) {
                    // The loading state is reset before the error check, so a failed request also
                    // hides the loader.
                    b.isLoading = false
                    b.binding().loadingView.visibility = View.GONE
                    if (response.error == null) {
                        val success = response.success
                        (success?.data as GetQnAQuestionsResponse?)?.let { qnaResponse ->
                            if (b.currentPage == 0) {
                                b.totalPages = qnaResponse.totalPages ?: 0
                            }

                            // Each response replaces qnaList instead of appending to it, so
                            // addItems on later pages receives only that page's questions.
                            b.qnaList = qnaResponse.list as ArrayList<ListItem>
                            if (b.qnaList.isNotEmpty()) {
                                b.binding().commentsContainer.visibility = View.VISIBLE
                            }
                            b.isAnonymous = qnaResponse.isAnonymous ?: false

                            // The empty state is decided only on the first page, so an empty later
                            // page does not hide earlier results.
                            if (b.currentPage == 0) {
                                if (b.qnaList.isEmpty()) b.showEmptyState(true) else b.showEmptyState(
                                    false
                                )
                                b.qnaAdapter = QnaAdapter(
                                    0,
                                    b.displayMode,
                                    false,
                                    b.qnaList,
                                    b.requireActivity(),
                                    b.requireContext(),
                                    b.sessionKey,
                                    b.isPreview,
                                    AnswerSubmitListener(b),
                                    b.eventId
                                )
                                b.binding().recyclerView.adapter = b.qnaAdapter
                            } else {
                                b.qnaAdapter?.addItems(
                                    b.qnaList,
                                    b.commentsList,
                                    fallbackListener = AnswerSubmitFallbackListener(b),
                                    isRefresh = false
                                )
                            }
                        }

                        // Paging stops once the current page reaches the total. For example,
                        // currentPage 3 with totalPages 3 sets hasMore to false. A failed request
                        // does not clear it.
                        if (b.currentPage >= b.totalPages) {
                            b.hasMore = false
                        }
                    } else {
                        AppUtils.showCustomToast(
                            b.requireActivity(),
                            response.error?.message.orEmpty(),
                            b.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

            else -> {

                val b = host
                val response = t as CommonResponse<*>
                if (b.isAdded) {
                    b.isLoading = false
                    b.binding().loadingView.visibility = View.GONE
                    if (response.error == null) {
                        val success = response.success
                        (success?.data as CommentResponse?)?.let { commentsResponse ->
                            if (b.currentPage == 0) {
                                b.totalPages = commentsResponse.totalPages ?: 0
                            }

                            val comments = (commentsResponse.comments ?: ArrayList<CommentsItem>()) as ArrayList<CommentsItem>
                            b.isAnonymous = commentsResponse.isAnonymous ?: false

                            if (b.currentPage == 0) {
                                // On the first page a normal load replaces the list, while a
                                // refresh inserts the fetched comments at index 0 ahead of those
                                // already held.
                                if(!b.isRefresh) {
                                    b.commentsList.clear()
                                }
                                if(b.isRefresh){
                                    b.commentsList.addAll(0, comments)
                                }
                                else {
                                    b.commentsList.addAll(comments)
                                }
                                if (b.commentsList.isEmpty()) b.showEmptyState(true) else b.showEmptyState(
                                    false
                                )
                                b.refreshAdapter(highlightedComment = null)
                            } else {
                                // Later pages pass only this page's comments to the adapter,
                                // together with the current isRefresh mode. The adapter is not
                                // rebuilt.
                                b.qnaAdapter?.addItems(
                                    b.qnaList,
                                    comments,
                                    fallbackListener = CommentActionListener(b),
                                    isRefresh = b.isRefresh
                                )
                                // Scrolling applies only when the host activity is
                                // SessionDetailActivity, which the casts below rely on.
                                if (b.requireActivity() is SessionDetailActivity) {
                                    if (b.scrollPending) {
                                        // Scroll to the activity's highlighted comment if it is in the list exactly once
                                        b.scrollPending = false
                                        // singleOrNull yields null when the highlighted id matches
                                        // no comment or more than one, so no scroll happens in
                                        // either case.
                                        val matchedComment = b.commentsList.singleOrNull {
                                            it.id.equals(
                                                (b.requireActivity() as SessionDetailActivity).highlightedComment?.id
                                            )
                                        }
                                        matchedComment?.let { comment ->
                                            val position = b.commentsList.indexOf(comment)
                                            b.scrollToComment(
                                                position,
                                                b.requireActivity() as SessionDetailActivity
                                            )
                                        }
                                    } else {
                                        // Without a layout manager, the scroll target falls back
                                        // to the number of comments this page returned, or 0 when
                                        // that list is null.
                                        val position = b.layoutManager?.findLastVisibleItemPosition()
                                            ?: (commentsResponse.comments?.size ?: 0)
                                        b.scrollToComment(
                                            position,
                                            b.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                }
                            }
                            if (b.requireActivity() is SessionDetailActivity &&
                                (b.requireActivity() as SessionDetailActivity).highlightedComment != null) {

                                // The highlight pass runs only on a refresh while the activity
                                // still has pendingHighlight set. Clearing that flag first means a
                                // later page of the same load cannot repeat it.
                                if (b.isRefresh) {
                                    if ((b.requireActivity() as SessionDetailActivity).pendingHighlight) {
                                        (b.requireActivity() as SessionDetailActivity).pendingHighlight =
                                            false

                                        // Continue from the page the server reports
                                        b.responsePage = commentsResponse.currentPage ?: b.responsePage
                                        b.currentPage = commentsResponse.currentPage ?: b.currentPage

                                        // Load the next page while fewer than a page of comments is shown
                                        if (comments.size < b.pageSize &&
                                            b.isRefresh &&
                                            b.responsePage < b.totalPages &&
                                            b.commentsList.size < b.pageSize
                                        ) {
                                            b.scrollPending = true
                                            b.loadMore()
                                        } else {
                                            // When no further page is needed, refresh mode stays
                                            // on only if the server reported a page above 0.
                                            b.isRefresh = b.responsePage > 0
                                        }

                                        val matchedComment = b.commentsList.singleOrNull {
                                            it.id.equals(
                                                (b.requireActivity() as SessionDetailActivity).highlightedComment?.id
                                            )
                                        }
                                        matchedComment?.let { comment ->
                                            val position = b.commentsList.indexOf(comment)
                                            b.scrollToComment(
                                                position,
                                                b.requireActivity() as SessionDetailActivity
                                            )
                                        }
                                    }
                                }
                            }

                        }

                        // The container is only ever made visible here and is never hidden again
                        // by this observer.
                        if (b.commentsList.isNotEmpty()) {
                            b.binding().commentsContainer.visibility = View.VISIBLE
                        }

                        if (b.currentPage >= b.totalPages) {
                            b.hasMore = false
                        }
                    } else {
                        AppUtils.showCustomToast(
                            b.requireActivity(),
                            response.error?.message.orEmpty(),
                            b.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

        }
    }
}
