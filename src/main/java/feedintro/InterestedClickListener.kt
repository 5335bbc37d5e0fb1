package feedintro

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.databinding.AbstractCommentBinding
import app.network.NetworkUtils
import app.ui.ChatFragment
import app.ui.adapters.FeedAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse

/**
 * The button of an introduction post in the feed. On the viewer's own intro it reads "check to see
 * who all are interested" and lists the interested people; on anyone else's intro it marks the
 * viewer interested, once (an intro already marked interested ignores the tap).
 */
class InterestedClickListener(
    private val binding: AbstractCommentBinding?,
    private val adapter: FeedAdapter,
    private val data: FeedsItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = adapter.feedFragment
        val buttonText = binding?.actionButton?.text.toString()
        if (buttonText == adapter.context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
            val sheet = ChatFragment()
            sheet.postId = data.id.orEmpty()
            sheet.navigateResponse = adapter.navigateResponse
            val activity = adapter.activity as? FragmentActivity ?: return
            sheet.show(activity.supportFragmentManager, ChatFragment.TAG)
        } else if (!data.isIntrested.toBoolean()) {
            val request = FeedRequest()
            request.feedId = data.id
            request.interested = true
            val viewModel = fragment.feedViewModel
            NetworkUtils.checkConnection(fragment.requireContext())
            // The last answer is cleared first, so the observer below reacts to this request only.
            viewModel.interestsResult.value = null
            viewModel.interestsResult.observe(fragment.viewLifecycleOwner, object : Observer<CommonResponse<InterestsResponse>?> {
                override fun onChanged(value: CommonResponse<InterestsResponse>?) {
                    if (value == null) return
                    viewModel.interestsResult.removeObserver(this)
                    // An answer with an error leaves the intro as it was.
                    if (value.error == null) {
                        data.isIntrested = "true"
                        val index = adapter.items.indexOf(data)
                        if (index >= 0) adapter.notifyItemChanged(index)
                    }
                }
            })
            viewModel.fetchInterests(Request(Payload(request)))
        }
    }
}
