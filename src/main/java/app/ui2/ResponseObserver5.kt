/*
 * Handles LiveData results for a ChatFragment, choosing the handling by the type code fixed when
 * the observer is built. Types 0 to 3 treat the value as a plain action result: success messages
 * become a short Toast and errors a custom toast, with type 1 also resetting the compose area and
 * type 3 hiding the loader. Type 4 loads pages of Q&A questions, and any other type loads pages of
 * comments. Both paging paths read and write shared state on the host fragment, such as
 * currentPage, totalPages, hasMore, isLoading and its lists, and either build the adapter on page
 * 0 or append to it on later pages. The comment path also works with SessionDetailActivity to
 * scroll to a highlighted comment, and it may call loadMore to reach it.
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
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Each instance handles one kind of response, because type never changes after construction; codes
 * 0 to 4 have their own branch and every other value goes to the comment-page branch.
 */
class ResponseObserver5(val host: ChatFragment, val type: Int) :
    Observer<Any?> {

    /**
     * Every branch casts value to CommonResponse, so any other value throws ClassCastException; a
     * response counts as success exactly when its error is null.
     */
    override fun onChanged(value: Any?) {
        when (type) {

            0 -> {

                val fragment = host
                val response = value as CommonResponse<*>
                if (response.error == null) {

                    val msgObj = response.success?.message
                    // A Toast appears only for a non-null, non-empty success message; the checks
                    // after this one repeat that test.
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    // This path needs both error and error.message to be non-null, because a null
                    // at either step throws NullPointerException from the double-bang.
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            1 -> {

                val fragment = host
                val response = value as CommonResponse<*>
                // Type 1 is the result of sending a message from the compose area.
                if (response.error == null) {
                    // A successful send hides the send progress indicator and resets the compose
                    // area: input text, reply preview and the anonymous option.
                    fragment.binding().sendProgress.visibility = View.GONE
                    fragment.binding().messageInput.text?.clear()
                    fragment.binding().replyContainer.visibility = View.GONE
                    fragment.binding().anonymousCheckBox.isChecked = false

                    val msgObj = response.success?.message
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The same reset runs again after the Toast, so the compose area ends cleared
                    // whether or not a success message was shown.
                    fragment.binding().messageInput.text?.clear()
                    fragment.binding().replyContainer.visibility = View.GONE
                    fragment.binding().anonymousCheckBox.isChecked = false

                } else {
                    // On failure only the progress indicator is hidden; the typed text, reply
                    // preview and anonymous box keep their values.
                    fragment.binding().sendProgress.visibility = View.GONE
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            2 -> {

                val fragment = host
                val response = value as CommonResponse<*>
                if (response.error == null) {

                    val msgObj = response.success?.message
                    // The success Toast is skipped while the host's visibility is INVISIBLE, but
                    // errors are still shown.
                    if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty() && fragment.visibility != View.INVISIBLE) {
                        val message = response.success?.message!!
                        if (message.isNotEmpty()) {
                            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    val message = response.error!!.message!!
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

            }

            3 -> {

                val fragment = host
                val response = value as CommonResponse<*>
                // Nothing runs while the fragment is detached, because requireActivity would throw
                // IllegalStateException there.
                if (fragment.isAdded) {
                    if (response.error == null) {
                        // The loader is hidden on both the success and the error path.
                        fragment.hideLoader()
                        val msgObj = response.success?.message
                        if (!msgObj.isNullOrEmpty() && msgObj.isNotEmpty()) {
                            val message = response.success?.message!!
                            if (message.isNotEmpty()) {
                                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                            }
                        }

                    } else {
                        fragment.hideLoader()
                        val message = response.error!!.message!!
                        AppUtils.showCustomToast(
                            fragment.requireActivity(),
                            message,
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

            4 -> {

                val fragment = host
                val response = value as CommonResponse<*>
                if (fragment.isAdded) {
                    // isLoading and the loading view are cleared before the error check, so they
                    // reset whether the page succeeded or failed.
                    fragment.isLoading = false
                    fragment.binding().loadingView.visibility = View.GONE
                    if (response.error == null) {
                        val success = response.success
                        (success?.data as GetQnAQuestionsResponse?)?.let { qnaResponse ->
                            if (fragment.currentPage == 0) {
                                // totalPages is taken only from page 0, and later pages keep that
                                // value; a null count gives 0.
                                fragment.totalPages = qnaResponse.totalPages ?: 0
                            }

                            // qnaList is replaced by this page's list rather than extended, and a
                            // null list makes this cast throw.
                            fragment.qnaList = qnaResponse.list as ArrayList<ListItem>
                            if (fragment.qnaList.isNotEmpty()) {
                                // The container is only ever made visible here and is never hidden
                                // again.
                                fragment.binding().commentsContainer.visibility = View.VISIBLE
                            }
                            fragment.isAnonymous = qnaResponse.isAnonymous ?: false

                            // Page 0 sets the empty state and installs a new adapter over the
                            // whole list; later pages instead hand this page to addItems together
                            // with the current commentsList.
                            if (fragment.currentPage == 0) {
                                if (fragment.qnaList.isEmpty()) fragment.showEmptyState(true) else fragment.showEmptyState(
                                    false
                                )
                                fragment.qnaAdapter = QnaAdapter(
                                    0,
                                    fragment.displayMode,
                                    false,
                                    fragment.qnaList,
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    fragment.sessionKey,
                                    fragment.isPreview,
                                    AnswerSubmitListener(fragment),
                                    fragment.eventId
                                )
                                fragment.binding().recyclerView.adapter = fragment.qnaAdapter
                            } else {
                                fragment.qnaAdapter?.addItems(
                                    fragment.qnaList,
                                    fragment.commentsList,
                                    fallbackListener = AnswerSubmitFallbackListener(fragment),
                                    isRefresh = false
                                )
                            }
                        }

                        // This also runs when the response had no data; for example, with
                        // currentPage 2 and totalPages 2, or totalPages 0 after a null count,
                        // hasMore becomes false.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.hasMore = false
                        }
                    } else {
                        // Unlike types 0 to 3, a missing error message becomes an empty string
                        // here instead of throwing.
                        AppUtils.showCustomToast(
                            fragment.requireActivity(),
                            response.error?.message.orEmpty(),
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

            else -> {

                val fragment = host
                val response = value as CommonResponse<*>
                if (fragment.isAdded) {
                    fragment.isLoading = false
                    fragment.binding().loadingView.visibility = View.GONE
                    if (response.error == null) {
                        val success = response.success
                        (success?.data as CommentResponse?)?.let { commentsResponse ->
                            if (fragment.currentPage == 0) {
                                fragment.totalPages = commentsResponse.totalPages ?: 0
                            }

                            // A null comment list becomes an empty one, so the later size and add
                            // steps see zero comments.
                            val comments = (commentsResponse.comments ?: ArrayList<CommentsItem>()) as ArrayList<CommentsItem>
                            fragment.isAnonymous = commentsResponse.isAnonymous ?: false

                            // On page 0, a normal load replaces commentsList, while a refresh puts
                            // the new comments in front of the existing ones; for example,
                            // existing [c3, c4] refreshed with [c1, c2] gives [c1, c2, c3, c4].
                            if (fragment.currentPage == 0) {
                                if(!fragment.isRefresh) {
                                    fragment.commentsList.clear()
                                }
                                if(fragment.isRefresh){
                                    fragment.commentsList.addAll(0, comments)
                                }
                                else {
                                    fragment.commentsList.addAll(comments)
                                }
                                if (fragment.commentsList.isEmpty()) fragment.showEmptyState(true) else fragment.showEmptyState(
                                    false
                                )
                                fragment.refreshAdapter(highlightedComment = null)
                            } else {
                                // Later pages go to the adapter as just this page's comments, and
                                // the current isRefresh flag is passed along with them.
                                fragment.qnaAdapter?.addItems(
                                    fragment.qnaList,
                                    comments,
                                    fallbackListener = CommentActionListener(fragment),
                                    isRefresh = fragment.isRefresh
                                )
                                // Scrolling happens only when the host sits inside
                                // SessionDetailActivity.
                                if (fragment.requireActivity() is SessionDetailActivity) {
                                    if (fragment.scrollPending) {
                                        // Scroll to the activity's highlighted comment if it is in the list exactly once
                                        fragment.scrollPending = false
                                        // singleOrNull returns null both when no comment matches
                                        // and when several do, so in either case no scroll
                                        // happens.
                                        val matchedComment = fragment.commentsList.singleOrNull {
                                            it.id.equals(
                                                (fragment.requireActivity() as SessionDetailActivity).highlightedComment?.id
                                            )
                                        }
                                        matchedComment?.let { comment ->
                                            val position = fragment.commentsList.indexOf(comment)
                                            fragment.scrollToComment(
                                                position,
                                                fragment.requireActivity() as SessionDetailActivity
                                            )
                                        }
                                    } else {
                                        // Scrolls to the last visible row, or, without a layout
                                        // manager, to this response's comment count; for example,
                                        // 20 comments gives position 20.
                                        val position = fragment.layoutManager?.findLastVisibleItemPosition()
                                            ?: (commentsResponse.comments?.size ?: 0)
                                        fragment.scrollToComment(
                                            position,
                                            fragment.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                }
                            }
                            // This block applies on any page, but only when the activity holds a
                            // highlighted comment, isRefresh is set and pendingHighlight is true;
                            // clearing pendingHighlight first makes it run once for each highlight
                            // request.
                            if (fragment.requireActivity() is SessionDetailActivity &&
                                (fragment.requireActivity() as SessionDetailActivity).highlightedComment != null) {

                                if (fragment.isRefresh) {
                                    if ((fragment.requireActivity() as SessionDetailActivity).pendingHighlight) {
                                        (fragment.requireActivity() as SessionDetailActivity).pendingHighlight =
                                            false

                                        // Continue from the page the server reports
                                        fragment.responsePage = commentsResponse.currentPage ?: fragment.responsePage
                                        // When the response has no currentPage, both counters keep
                                        // their values.
                                        fragment.currentPage = commentsResponse.currentPage ?: fragment.currentPage

                                        // Load the next page while fewer than a page of comments is shown
                                        if (comments.size < fragment.pageSize &&
                                            fragment.isRefresh &&
                                            fragment.responsePage < fragment.totalPages &&
                                            fragment.commentsList.size < fragment.pageSize
                                        ) {
                                            // scrollPending makes the later-page branch above
                                            // search for the highlighted comment instead of
                                            // scrolling to the last visible row; for example,
                                            // pageSize 20, five comments shown and responsePage 1
                                            // of 3 triggers this.
                                            fragment.scrollPending = true
                                            fragment.loadMore()
                                        } else {
                                            // When no further page is requested, isRefresh stays
                                            // true only if responsePage is above 0, so a refresh
                                            // that settles on page 0 turns it off.
                                            fragment.isRefresh = fragment.responsePage > 0
                                        }

                                        // The scroll is tried now as well, even if another page
                                        // has just been requested.
                                        val matchedComment = fragment.commentsList.singleOrNull {
                                            it.id.equals(
                                                (fragment.requireActivity() as SessionDetailActivity).highlightedComment?.id
                                            )
                                        }
                                        matchedComment?.let { comment ->
                                            val position = fragment.commentsList.indexOf(comment)
                                            fragment.scrollToComment(
                                                position,
                                                fragment.requireActivity() as SessionDetailActivity
                                            )
                                        }
                                    }
                                }
                            }

                        }

                        // This runs after either page branch, so any page that leaves commentsList
                        // non-empty shows the container.
                        if (fragment.commentsList.isNotEmpty()) {
                            fragment.binding().commentsContainer.visibility = View.VISIBLE
                        }

                        // hasMore uses the same rule as the Q&A path, after any change to
                        // currentPage made above.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.hasMore = false
                        }
                    } else {
                        // A failed comment page shows its error as a custom toast, and an empty
                        // string stands in for a missing message.
                        AppUtils.showCustomToast(
                            fragment.requireActivity(),
                            response.error?.message.orEmpty(),
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }

            }

        }
    }
}
