/*
 * Forwards a mention tap in a feed comment to the comments adapter's listener, tagged with the
 * source "feed comment".
 */
package app.ui.adapters

import com.torritra.theme.views.MentionTextView

class FeedCommentMentionListener(private val controller: CommentsAdapter) : MentionTextView.OnMentionClickListener {
    override fun onMentionClick(item: MentionTextView.MentionData) {
        controller.listener.onMentionClick(item, "feed comment")
    }
}
