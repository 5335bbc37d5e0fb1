package app.click

import android.content.Context
import app.contest.ContestDetailFragment
import app.feed2.ResponseObserver
import app.network.NetworkUtils
import app.util.PreferenceStore
import callbacks.PermissionCallback
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest

/**
 * Deletes the comment at position on the contest response shown by the detail screen, once the
 * confirmation dialog is accepted; onDismiss needs no action.
 */
class CommentDeleteTask(
    private val fragment: ContestDetailFragment,
    private val comment: ResponseContestItem,
    private val position: Int
) : PermissionCallback {

    override fun onDismiss() {
        // No action needed
    }

    override fun onConfirm() {
        val context = fragment.requireContext()
        // Creates the shared preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                Context.MODE_PRIVATE
            )
        }
        // The row position is stored under "itemPosition"; ResponseObserver removes that row
        // when the delete succeeds.
        PreferenceStore.instance?.putInt("itemPosition", position)
        val request = FeedRequest().apply {
            feedId = fragment.contestItem?.id
            commentId = comment.id
        }
        NetworkUtils.checkNetwork(context)
        // contests/feed-comment/delete; the reply goes to contestCommentUpdateResult
        fragment.feedViewModel.fetchFeeds(Request(Payload(request)))
        // The observer is registered once per fragment, so repeated deletes do not stack observers.
        if (!fragment.isDeleteObserverAdded) {
            fragment.isDeleteObserverAdded = true
            fragment.feedViewModel.contestCommentUpdateResult
                .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, position))
        }
    }
}
