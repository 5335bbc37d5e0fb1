package spans

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.theme.views.MentionSpan
import com.torritra.theme.views.MentionTextView

/**
 * A block of a MentionTextView's text: a mention (action 0) or "read more" (1), which shows the
 * whole text built from [mentions]. It is drawn as MentionSpan draws.
 */
class MentionClickableSpan(
    private val action: Int,
    private val view: MentionTextView,
    mentionData: MentionTextView.MentionData,
    private val mentions: ArrayList<MetaBlocksResponse>
) : ClickableSpan() {

    private val span = MentionSpan(action, view, SpannableStringBuilder(), mentionData)

    override fun onClick(widget: View) {
        if (action == 1) view.setTotalText(mentions, SpannableStringBuilder(view.text)) else span.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) = span.updateDrawState(ds)
}
