/*
 * Shows a message in a TextView, cut to maxLength characters and followed by a tappable read-more
 * word that swaps in the whole message.
 */
package util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.torritra.amcoe2023.R

/**
 * Shows a plain text cut to maxLength characters with a "read more" that shows all of it.
 */
object TruncateTextHelper {

    fun setTruncatedText(context: Context, message: String, view: TextView, maxLength: Int, color: Int?) {
        if (color != null) view.setTextColor(color)
        // Messages no longer than maxLength show whole, with no read-more.
        if (message.length <= maxLength) {
            view.text = message
            return
        }
        val readMore = context.getString(R.string.READ_MORE_WITH_DOT)
        val text = SpannableStringBuilder(message.substring(0, maxLength)).append(" ").append(readMore)
        // The span covers only the appended word: maxLength 10 and a 7-character word give 18
        // characters, spanned from 11 to 18.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                view.text = message
            }
        }, text.length - readMore.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
    }
}
