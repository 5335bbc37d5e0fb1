/*
 * Handles LiveData results for a ContestDetailFragment, and flag picks which kind of result is
 * read. A navigation-call result is stored on the fragment. A posted comment becomes a
 * ResponseContestItem, which also carries the user's name, pictures and id when a login response
 * exists, and it is inserted at the top of the comment adapter. Then the input is cleared, the
 * comment count goes up, the details are rebound and the updated item is broadcast. If the
 * fragment has no contest items yet, the comment adapter is created here on the first post.
 */
package app.contest

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.click.CommentAdapter
import app.exhibitor.engage.ActionRunnable
import app.util.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import io.agora.rtc.R

class CommentObserver(
    val fragment: ContestDetailFragment,
    val flag: Int // 0 -> navigation call, other -> post comment
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (flag) {
            0 -> {
                // navigation call
                val resp = response as CommonResponse<*>
                if (resp.error == null) {
                    // When error is null, the data must be a non-null NavigateCallResponse,
                    // because the !! below throws otherwise.
                    val navigate = resp.success?.data as NavigateCallResponse?
                    fragment.navigateResponse = navigate!!
                }
            }
            else -> {
                // posted comment
                val resp = response as CommonResponse<*>
                // A response with no error but null data is skipped entirely, so nothing on the
                // fragment changes.
                if (resp.error == null && (resp.success?.data as ContestCommentResponse?) != null) {
                    val contestCommentResponse = resp.success?.data as ContestCommentResponse?
                    val comment = contestCommentResponse!!.comment
                    val contestItems = fragment.contestItems
                    // A null contestItems means no adapter exists yet, so one is created and
                    // attached here; otherwise the list is emptied and the existing adapter is
                    // used.
                    if (contestItems == null) {
                        fragment.contestItems = ArrayList()
                        val activity = fragment.hostActivity!!
                        val applicationContext = fragment.requireContext()
                        // Creates the shared PreferenceStore if none exists yet. It opens the
                        // preferences file named from the app name and Store.prefSuffix in private
                        // mode.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            val store = PreferenceStore.instance
                            if (store != null) {
                                val eventName = applicationContext.getString(R.string.app_name)
                                store.preferences = applicationContext.getSharedPreferences(
                                    "TORRITRA_APP_" + eventName + "_" + Store.prefSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        // The stored logged-in user id is passed to the new adapter along with the
                        // fragment's contest status.
                        val mongoId = PreferenceStore.instance!!.getString(
                            "LoggedInUSerMongoId",
                            ""
                        )
                        val adapter = CommentAdapter(
                            activity,
                            mongoId,
                            fragment,
                            fragment.contestStatus
                        )
                        fragment.contestAdapter = adapter
                        fragment.binding?.recyclerView?.setAdapter(adapter)
                    } else {
                        contestItems.clear()
                    }

                    // When there is no adapter or it has no comments list, nothing is inserted,
                    // but the steps below still run.
                    fragment.contestAdapter?.comments?.let { comments ->
                        val postedComment = comment!!
                        val loginResponse =
                            (fragment.hostActivity as ContestNavigationActivity).loginResponse
                        val item = ResponseContestItem()
                        item.id = postedComment.id
                        item.feedId = postedComment.feedId
                        item.likes = postedComment.likes
                        item.isApproved = postedComment.isApproved
                        item.comment = postedComment.comment
                        // With no login response, the item is added without a user.
                        if (loginResponse != null) {
                            val user = UserData()
                            user.firstName = loginResponse.firstName
                            user.lastName = loginResponse.lastName
                            val thumb = loginResponse.profilePictures?.thumb
                            val original = loginResponse.profilePictures?.orignal
                            user.profilePictures =
                                com.torritra.models.login.ProfilePictures(thumb, original)
                            user.userId = loginResponse.id
                            user.id = loginResponse.id
                            item.user = user
                        }
                        item.localCreatedAt = postedComment.localCreatedAt
                        // Index 0 puts the newest comment first: with three comments shown, the
                        // new one takes position 0 and the others move to positions 1 to 3.
                        comments.add(0, item)
                    }
                    // The whole list is redrawn because the insert above is not reported by
                    // position.
                    fragment.contestAdapter?.notifyDataSetChanged()
                    fragment.binding?.commentInput?.setText("")
                    fragment.contestItem?.let {
                        // commentCount must be non-null here; a count of 4 becomes 5.
                        it.commentCount = it.commentCount!! + 1
                    }
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE

                    fragment.bindContestDetails()
                    // Broadcasts the updated contest item under the FeedCommentData extra, so
                    // receivers for this action get the new count.
                    with(Intent())
                    {
                        action = "com.example.ACTION_SOMETHING"
                        this.putExtra(
                            "FeedCommentData",
                            fragment.contestItem
                        )
                        fragment.hostActivity?.sendBroadcast(this)
                    }

                    // Posting queues the runnable on the scroll view, so it runs later on the UI
                    // thread, after this callback returns.
                    fragment.binding?.scrollView?.post(ActionRunnable(fragment))
                }
            }
        }
    }
}
