package ui.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.theme.views.MentionTextView

/**
 * ClickableSpan used by MentionTextView. Action 0 notifies the view's
 * mention click listener, action 1 sets the full text from the meta blocks,
 * action 2 sets the view's text back to its collapsed text. The paint color
 * depends on the mention's disabled flag and the view's highlighted state.
 */
class MentionSpan(
    val action: Int,
    val mentionView: MentionTextView,
    val mention: MentionTextView.MentionData,
    val metaBlocks: ArrayList<MetaBlocksResponse>
) : ClickableSpan() {
    /**
     * Action 0 does nothing if no mention click listener is set. Action values other than 0, 1 and
     * 2 are ignored.
     */
    override fun onClick(widget: View) {
        when (action) {
            0 -> mentionView.mentionClickListener?.onMentionClick(mention)
            1 -> mentionView.setTotalText(metaBlocks, mentionView.collapsedText)
            2 -> mentionView.setText(mentionView.collapsedText)
        }
    }

    /**
     * Disabled wins over highlighted. Because super is not called, Android's default link styling
     * is never applied, so the span gets no underline and no link color. Only the text color set
     * here is used.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (mention.disabled) {
            ds.setColor(HDSThemeColorHelper.getColorForKey(mentionView.getContext(), mentionView.getContext().getString(R.string.STATE_DISABLE_50)));
        } else if (mentionView.isSelected) {
            ds.setColor(HDSThemeColorHelper.getColorForKey(mentionView.getContext(), mentionView.getContext().getString(R.string.TERTIARY_FONT_COLOR)));
        } else {
            ds.setColor(HDSThemeColorHelper.getColorForKey(mentionView.getContext(), mentionView.getContext().getString(R.string.ACCENT_COLOR)));
        }
    }
}
