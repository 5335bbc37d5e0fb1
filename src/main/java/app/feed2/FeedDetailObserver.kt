/*
 * Applies view-model results to the feed detail screen, with the mode choosing how the value is
 * read. Mode 0 stores the navigation response and can disable the comment input, mode 1 adds a
 * page of loaded comments and updates the paging state that FeedScrollListener reads, and any
 * other mode puts a newly posted comment at the top of the list. Every mode casts the value to
 * CommonResponse, so a value of another type throws ClassCastException. Only mode 1 reports an
 * error response; the other modes leave the screen unchanged when the response has an error.
 */
package app.feed2

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.ViewUpdateRunnable
import androidx.lifecycle.Observer
import app.text.StringUtils
import app.ui.adapters.CommentsAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailObserver(private val activity: FeedDetailActivity,private val mode: Int) : Observer<Any> {
    override fun onChanged(any: Any) {

        when (mode){
            0 -> {
                val commonResponse = any as CommonResponse<*>

                if (commonResponse.error == null) {
                    // The stored response is what FeedDetailActionClickListener passes to the
                    // likes bottom sheet.
                    activity.navigateResponse = commonResponse.success?.data as NavigateCallResponse?
                    if (activity.navigateResponse?.communityFunctionality != null && StringUtils.contains(
                            activity.navigateResponse?.communityFunctionality?.comment,
                            "NO"
                        )
                    ) {
                        // Commenting is turned off only when communityFunctionality is present and
                        // StringUtils.contains finds "NO" in its comment value; nothing in this
                        // class turns it back on.
                        activity.binding?.commentInput?.editTextView?.isEnabled = false
                    }

                }

                return
            }

            1 ->{
                val commonResponse = any as CommonResponse<*>

                // isLoading is cleared before the error check, so a failed page does not leave
                // FeedScrollListener blocked from asking again.
                activity.isLoading = false
                if (commonResponse.error == null) {
                    val commentResponse = commonResponse.success?.data as CommentResponse?
                    if ((commonResponse.success?.data as CommentResponse?)?.totalPages != null) {
                        // When the response has no totalPages, the previous value is kept.
                        activity.totalPages = (commonResponse.success?.data as CommentResponse?)?.totalPages ?: 0
                    }
                    // An empty first page hides the list and its shimmer, while an empty later
                    // page leaves the list as it is.
                    if (activity.page == 1 && (commentResponse?.comments.isNullOrEmpty())) {
                        activity.binding?.recyclerList?.visibility = View.INVISIBLE
                        activity.binding?.recyclerList?.hideShimmerAdapter()
                    } else if (commentResponse != null && !commentResponse.comments.isNullOrEmpty()) {
                        val commentsItems = commentResponse.comments as ArrayList<CommentsItem>
                        // The first page with data creates the adapter and fills its comments list
                        // with that page.
                        if (activity.commentsAdapter == null) {
                            activity.comments = arrayListOf()
                            activity.comments = commentsItems
                            val adapter = CommentsAdapter(activity,activity)
                            activity.commentsAdapter = adapter
                            activity.binding?.recyclerList?.adapter = activity.commentsAdapter
                            activity.commentsAdapter?.comments?.addAll(
                                activity.comments ?: arrayListOf()
                            )
                        } else {
                            // Later pages replace the contents of activity.comments, are appended
                            // to the adapter's list, and the whole list is then refreshed.
                            activity.comments?.clear()
                            activity.comments?.addAll(commentsItems)
                            activity.commentsAdapter?.comments?.addAll(
                                activity.comments ?: arrayListOf()
                            )
                            activity.commentsAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Example: with totalPages 3, loading page 3 sets hasMore false, which stops
                    // FeedScrollListener from requesting page 4; nothing here sets it back to
                    // true.
                    if (activity.page >= activity.totalPages) {
                        activity.hasMore = false
                    }
                } else {
                    AppUtils.handleApiError(
                        activity,
                        commonResponse.error,
                        commonResponse.error?.message.toString()
                    )
                }

                return
            }
            else ->{
                val commonResponse = any as CommonResponse<*>

                if (commonResponse.error == null) {
                    // Only a non-null CommentsItem is handled; an empty success response changes
                    // nothing.
                    if ((commonResponse.success?.data as CommentsItem?) != null) {
                        activity.binding?.recyclerList?.visibility = View.VISIBLE
                        val commentsItem = commonResponse.success?.data as CommentsItem?
                        if (activity.comments == null) {
                            activity.comments = arrayListOf()
                            val adapter = CommentsAdapter(activity, activity)
                            activity.commentsAdapter = adapter
                            activity.binding?.recyclerList?.adapter = activity.commentsAdapter
                        } else {
                            activity.comments?.clear()
                        }
                        // Position 0 puts the new comment at the top of the list, ahead of all
                        // loaded pages.
                        if (commentsItem != null) activity.commentsAdapter?.comments?.add(0,commentsItem)
                        activity.commentsAdapter?.notifyDataSetChanged()
                        // The input is emptied only after the server returns the saved comment.
                        activity.binding?.commentInput?.setText("")
                        if (activity.feedsItem != null) {
                            // The comment count goes up by one, starting from 0 if it was null,
                            // and the updated item is then passed to updateFeed.
                            activity.feedsItem?.commentCount = (activity.feedsItem?.commentCount ?: 0) + 1
                        }
                        if (activity.feedsItem != null) {
                            activity.updateFeed(activity.feedsItem!!)
                        }

                        // handleApiError receives no error, only the success message.
                        AppUtils.handleApiError(activity, null, commonResponse.success?.message.toString())
                        val intent = Intent()
                        intent.action = "com.example.ACTION_SOMETHING"
                        intent.putExtra("FeedCommentData", activity.feedsItem)
                        // The updated feed item goes under the FeedCommentData extra to any
                        // receiver registered for this action.
                        activity.sendBroadcast(intent)
                        // ViewUpdateRunnable is queued on the scroll container's message loop
                        // instead of being run at once.
                        activity.binding?.scrollContainer?.post(  ViewUpdateRunnable(activity))
                    }
                }
                return
            }
        }

    }
}
