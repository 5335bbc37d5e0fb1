package app.ui.adapters

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import org.json.JSONObject

/**
 * Click listener of a poll post's bar in [FeedAdapter]. Mode 0 (the three-argument constructor)
 * likes or unlikes the post, mode 1 opens the post's options menu, mode 2 shows who liked it.
 */
class HolderClickListener private constructor(
    private val mode: Int,
    private val adapter: FeedAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : View.OnClickListener {

    constructor(adapter: FeedAdapter, position: Int, holder: RecyclerView.ViewHolder) :
        this(0, adapter, holder, position)

    /** holder comes before position here, unlike the like constructor. */
    constructor(adapter: FeedAdapter, holder: RecyclerView.ViewHolder, position: Int, mode: Int) :
        this(mode, adapter, holder, position)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only a like (not an unlike) is tracked; the item is read at the holder's current
                // position.
                val item = adapter.items[holder.absoluteAdapterPosition]
                if (item.isLiked == false) {
                    val properties = JSONObject()
                    properties.put("action", "like")
                    properties.put("post id", item.id)
                    adapter.activity?.let {
                        AnalyticsTracker(16).logEvent(
                            it, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post", FeedAdapter::class.java.simpleName, Bundle(), properties
                        )
                    }
                }
                adapter.feedFragment.likeFeed(item)
            }

            1 -> {
                val binding = (holder as FeedAdapter.PollViewHolder).binding ?: return
                adapter.feedFragment.showDeletePopup(binding.reactionBar.image, position, adapter.items[position])
            }

            else -> {
                // Posts without likes ignore the tap.
                val item = adapter.items[holder.absoluteAdapterPosition]
                if ((item.likeCount ?: 0) > 0) {
                    adapter.feedFragment.showFeedDialog(item)
                }
            }
        }
    }
}
