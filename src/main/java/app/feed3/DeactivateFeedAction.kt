/*
 * On confirmation, saves the item's list position to the preference store, builds a deactivate
 * request for the item's feed id and passes it to the fragment's view model through fetchComments.
 * It then attaches a VoteLikeObserver for that position to feedUnlikeResult, unless the fragment
 * is already refreshing.
 */
package app.feed3

import callbacks.PermissionCallback
import app.network.NetworkUtils
import app.onboarding3.FragmentContextUtil
import app.util.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import io.agora.rtc.R

/**
 * Deactivates one feed item when the dialog is confirmed; onDismiss needs no action.
 */
class DeactivateFeedAction(
    private val fragment: EventFeedFragment,
    private val item: FeedsItem,
    private val position: Int,
) : PermissionCallback {

    override fun onDismiss() {}

    override fun onConfirm() {
        val context = FragmentContextUtil.getFragmentContext(
            fragment,
            "requireContext()",
            "context",
        )
        // create the preference store on first use
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            // The preference file name joins a fixed prefix, the app_name string and
            // Store.preferenceSuffix; mode 0 is the private mode.
            PreferenceStore.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                0,
            )
        }
        // The position is stored under the key itemPosition before the request goes out.
        PreferenceStore.instance?.putInt("itemPosition", position)
        val body = FeedRequest()
        body.feedId = item.id
        body.deactivate = "YES"

        val payload = Payload(body)
        val request = Request(payload)
        val viewModel = fragment.feedViewModel
        NetworkUtils.checkNetwork(fragment.requireContext())
        viewModel.fetchComments(request)
        // isRefreshing is set before observing, so a repeat confirmation while it stays true adds
        // no second observer; the observer is bound to the activity's lifecycle, not the
        // fragment's.
        if (!fragment.isRefreshing) {
            fragment.isRefreshing = true
            fragment.feedViewModel.feedUnlikeResult.observe(
                fragment.requireActivity(),
                VoteLikeObserver(fragment, position, 1),
            )
        }
    }
}
