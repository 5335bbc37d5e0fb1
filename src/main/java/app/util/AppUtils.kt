package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import callback.ForgotPasswordCallback
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.user.LoggedInUserDetails
import theme.ColorHolder
import types.TypeHolder

object AppUtils {
    /**
     * Declared as a subclass so TypeHolder's type arguments stay in the class file and can be read
     * by reflection despite erasure.
     */
    class LoggedInUsersMapType : TypeHolder<HashMap<Int, LoggedInUserDetails>?>()

    /**
     * Link span that hands the URL to callback instead of opening it. It is drawn in colorHolder's
     * color with no underline.
     */
    class UrlSpan(
        private val textView: TextView,
        private val callback: ForgotPasswordCallback,
        private val span: URLSpan,
        private val colorHolder: ColorHolder,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            val widgetTv = textView
            // Drops queued deferred input events, such as a pending long press, on the TextView,
            // so the tap acts only as a link.
            widgetTv.cancelPendingInputEvents()

            val d: Drawable? = widgetTv.background

            // The ripple is swapped for its layer with id 0. With no such layer,
            // findDrawableByLayerId gives null and the background is removed.
            if (d is RippleDrawable) {
                val selectedItemDrawable = d.findDrawableByLayerId(0)
                widgetTv.background = selectedItemDrawable
            }

            callback.onUrlClicked(span.url)
        }

        /**
         * super is not called, so only the color and underline are changed on the paint.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = colorHolder.color
                isUnderlineText = false
            }
        }
    }

    class ClickActionSpan(
        private val context: Context?,
        private val text: String,
        private val textView: TextView,
        private val expanded: Boolean,
        private val maxLines: Int,
        private val color: Int?,
    ) : ClickableSpan() {
        /**
         * Passes the stored arguments unchanged, color included, to setHtmlTextTruncated.
         */
        override fun onClick(widget: View) {
            setHtmlTextTruncated(
                context, text, textView, expanded, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super runs first, so the underline and link color it sets are then overridden.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // A null color falls back to the theme accent color.
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }

    class AltClickActionSpan(
        private val context: Context?,
        private val text: String,
        private val textView: TextView,
        private val expanded: Boolean,
        private val maxLines: Int,
        private val color: Int?,
    ) : ClickableSpan() {
        /**
         * Same styling as ClickActionSpan, but the tap goes to setHtmlTextExpanded with the stored
         * expanded flag.
         */
        override fun onClick(widget: View) {
            setHtmlTextExpanded(
                context, text, textView, expanded, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }

    class CheckedClickActionSpan(private val context: Context?,
                                 private val text: String,
                                 private val textView: TextView,
                                 private val maxLines: Int,
                                 private val color: Int?,
    ) : ClickableSpan() {
        /**
         * Unlike AltClickActionSpan, always passes true as expanded.
         */
        override fun onClick(widget: View) {
            setHtmlTextExpanded(
                context, text, textView, true, maxLines, color
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            color?.let {
                ds.color = it
            } ?: run {
                ds.color = HDSThemeColorHelper.getAccentColor(context!!, 0)
            }
        }
    }
}
