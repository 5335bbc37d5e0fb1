/*
 * Extends LinkMovementMethod so that pressing a clickable span in a TextView paints it with the
 * view's highlight color and selects its text. The span's onClick runs only when the finger lifts
 * over the same span it went down on. onTouchEvent maps each touch to a text offset, finds the
 * span there, and drives highlight and unhighlight. The added background span is kept as a view
 * tag so it can be removed later. All state is per instance, so TextViews sharing one instance
 * also share the pressed span and highlight flag.
 */
package app.text2;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.torritra.amcoe2023.R;

public class LinkHighlightMovementMethod extends LinkMovementMethod {

    /**
     * Reused for each event's line bounds to avoid allocating a rectangle per touch.
     */
    public final RectF linkBounds = new RectF();
    public PendingClickRunnable pendingClick;
    public ClickableSpan pressedSpan;
    /**
     * Keeps highlight and unhighlight paired, so the background span is added at most once and
     * removed only after being added.
     */
    public boolean highlighted;
    public int lastViewHash;
    public boolean dragging;

    public void highlight(TextView view, ClickableSpan span, Spannable text) {
        if (highlighted) return;
        highlighted = true;

        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        BackgroundColorSpan hls = new BackgroundColorSpan(view.getHighlightColor());
        // The span is stored as a view tag so unhighlight removes exactly this one, leaving any
        // other background spans in the text.
        text.setSpan(hls, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        view.setTag(R.id.bettermovementmethod_highlight_background_span, hls);
        Selection.setSelection(text, start, end);
    }

    public void unhighlight(TextView view) {
        if (!highlighted) return;
        highlighted = false;

        Spannable text = (Spannable) view.getText();
        BackgroundColorSpan hls = (BackgroundColorSpan) view.getTag(R.id.bettermovementmethod_highlight_background_span);
        text.removeSpan(hls);
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Runs once per newly seen widget, identified by hash code, and clears its auto-link mask.
        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode();
            widget.setAutoLinkMask(0x0);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: a touch at x=50 with 10 pixels of left
        // padding and 5 of horizontal scroll gives x=45.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // A touch past the end of a short line still maps to that line's last offset, so the
        // line's drawn bounds are checked to avoid firing a link from the empty space beside it.
        linkBounds.left = layout.getLineLeft(line);
        linkBounds.top = layout.getLineTop(line);
        linkBounds.right = layout.getLineWidth(line) + linkBounds.left;
        linkBounds.bottom = layout.getLineBottom(line);

        ClickableSpan span = null;
        if (linkBounds.contains(x, y)) {
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            for (ClickableSpan link : links) {
                if (link instanceof ClickableSpan) {
                    span = link; break;
                }
            }
        }

        // pressedSpan is fixed at DOWN, so a gesture that starts off any link returns false for
        // its DOWN, MOVE and UP events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = span;
        }

        boolean consumed = pressedSpan != null;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (span != null) {
                    highlight(widget, span, buffer);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Sliding off the link and back onto the same span before lifting still clicks,
                // because only the span under UP is compared.
                if (!dragging && consumed && span == pressedSpan) {
                    LinkSpanInfo info = LinkSpanInfo.create(widget, span);
                    info.span.onClick(widget);
                }
                // intentional fall-through below
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pressedSpan = null;

                unhighlight(widget);

                // drop any pending click task
                if (pendingClick != null) {
                    widget.removeCallbacks(pendingClick);
                    pendingClick = null;
                }

                // a cancelled gesture is never reported as handled
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // the finger left the pressed link: drop any pending click task
                if (span != pressedSpan) {
                    if (pendingClick != null) {
                        widget.removeCallbacks(pendingClick);
                        pendingClick = null;
                    }
                }

                if (!dragging) {
                    if (span != null) {
                        highlight(widget, span, buffer);
                    } else {
                        unhighlight(widget);
                    }
                }
                break;

            // Other actions, such as extra pointers, are left unhandled.
            default:
                return false;
        }

        return consumed;
    }

    public static final class PendingClickRunnable implements Runnable {

        @Override
        public void run() {
        }
    }

    public static class LinkSpanInfo {
        public ClickableSpan span;
        public String url;

        public LinkSpanInfo(ClickableSpan span, String url) {
            this.span = span;
            this.url = url;
        }

        /**
         * Pairs the span with a URL: a URLSpan's own URL, or otherwise the text the span covers.
         */
        public static LinkSpanInfo create(TextView widget, ClickableSpan span) {
            Spanned buffer = (Spanned) widget.getText();
            String url;
            if (span instanceof URLSpan)
                url = ((URLSpan) span).getURL();
            else url = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString();
            return new LinkSpanInfo(span, url);
        }
    }
}
