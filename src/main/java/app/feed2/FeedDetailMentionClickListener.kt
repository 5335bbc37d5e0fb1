/*
 * Mention click listener that forwards each tapped MentionData to
 * FeedDetailActivity.onMentionClicked, always with the fixed source label "feed post".
 */
package app.feed2

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailMentionClickListener(private val activity: FeedDetailActivity) :
    MentionTextView.OnMentionClickListener {
    override fun onMentionClick(item: MentionTextView.MentionData) {
        activity.run {
            onMentionClicked(
                item,
                "feed post"
            )
        }
    }
}
