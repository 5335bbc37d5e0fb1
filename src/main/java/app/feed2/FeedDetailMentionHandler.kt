/*
 * Forwards each mention tap to FeedDetailActivity.onMentionClicked with the fixed label "feed
 * post", the same call FeedDetailMentionClickListener makes.
 */
package app.feed2

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailMentionHandler(private val activity: FeedDetailActivity) :
    MentionTextView.OnMentionClickListener {
    override fun onMentionClick(value: MentionTextView.MentionData) {
        activity.run {
            onMentionClicked(
                value,
                "feed post"
            )
        }
    }
}
