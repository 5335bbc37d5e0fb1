package app.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A consent label linked to linkUrls[index]: drawn in linkColor without underline, and a tap opens
 * that URL in the browser.
 */
class ConsentLinkSpan(
    private val linkColor: Int,
    private val context: Context,
    private val linkUrls: List<String>,
    private val index: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppUtils.openUrlInBrowser(context, linkUrls[index])
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = false
    }
}
