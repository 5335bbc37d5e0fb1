/*
 * Handles a confirmed tap on a contest list item by saving the item's position in a shared
 * preference store and then requesting data for that item. If the fragment has a feed adapter, the
 * item becomes the fragment's pending item and a contest detail request goes to the contest view
 * model. Otherwise a feed request goes to the feed view model. Both branches share the fragment's
 * isRefreshedFlag. The load runs on every confirmation, but the response observer is attached only
 * while that flag is false, so later confirmations reuse the first observer.
 */
package app.contest

import android.content.Context
import app.feed2.ResponseObserver
import callbacks.PermissionCallback
import app.util.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.amcoe2023.R

class ContestItemClickHandler(
    val fragment: ContestListFragment,
    val item: ResponseContestItem,
    val position: Int
) : PermissionCallback {

    override fun onConfirm() {
        val context = fragment.requireContext()

        // Whether the fragment has a feed adapter decides the request type, the view model and the
        // LiveData that is observed.
        if (fragment.feedAdapter != null) {
            // pendingItem must be set before the request is built, because the request's feedId is
            // read back from it.
            fragment.pendingItem = item
            // Lazily create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                // The preference file name combines the app name string and
                // Store.preferenceSuffix, so both branches open the same private file.
                PreferenceStore.instance?.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
            // The position is written under the key itemPosition before any request is sent, in
            // this branch and the other.
            PreferenceStore.instance?.put("itemPosition", position)

            val request = ContestRequest().apply {
                feedId = fragment.pendingItem?.id
            }
            val requestObj = Request(Payload(request))

            // This call runs on every confirmation; only the observer registration below is
            // guarded by the flag.
            fragment.contestViewModel.loadContestDetail(requestObj)
            if (!fragment.isRefreshedFlag) {
                fragment.isRefreshedFlag = true
                // The fragment's view is the lifecycle owner here, so this observer ends with the
                // fragment's view.
                fragment.contestViewModel.entryContestResponse
                    .observe(fragment.viewLifecycleOwner, ContestResponseObserver(fragment, 6))
            }
        } else {
            // Lazily create the shared preference store on first use
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
            PreferenceStore.instance?.put("itemPosition", position)

            // This branch keys the request by the item's feedId, with the item's own id as
            // commentId, while the other branch uses the item's id as feedId.
            val request = FeedRequest().apply {
                feedId = item.feedId
                commentId = item.id
            }
            val requestObj = Request(Payload(request))

            fragment.feedViewModel.fetchFeeds(requestObj)
            if (!fragment.isRefreshedFlag) {
                fragment.isRefreshedFlag = true
                // The ResponseObserver receives the position of the tap that registers it, because
                // later taps skip this block.
                fragment.feedViewModel.contestCommentUpdateResult
                    .observe(fragment.viewLifecycleOwner, ResponseObserver(fragment, position))
            }
        }
    }

    override fun onDismiss() {
        // No action needed
    }
}
