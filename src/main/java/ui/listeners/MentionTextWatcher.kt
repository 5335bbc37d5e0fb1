package ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import kotlin.Triple
import io.reactivex.subjects.PublishSubject

/**
 * Text watcher for mention input. Tracks mention spans in SpanRegistry
 * as text changes and publishes every change into the wrapped subject.
 *
 * Behavior notes:
 *   - beforeTextChanged records ForegroundColorSpans that overlap the
 *     about-to-be-edited region so afterTextChanged can strip them.
 *   - afterTextChanged deletes every previously-recorded mention span's
 *     text region from the editable so stale @mentions don't linger.
 *   - onTextChanged publishes (currentText, start, before) to the subject.
 */
class MentionTextWatcher(
    val editText: CustomThemeMultiAutoCompleteTextView,
    val subject: PublishSubject<Triple<String, Int, Int>>
) : TextWatcher {

    /**
     * Only deletions or replacements (count > 0) collect spans. A pure insertion collects nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if (count > 0) {
            val end = start + count
            val editable = editText.text
            for (span in editable.getSpans(start, end, ForegroundColorSpan::class.java)) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // getSpans also returns spans that merely touch the edges, so this keeps strict
                // overlaps only. A span over [5,10) with an edit at start 10 is skipped.
                if (spanStart < end && spanEnd > start) {
                    SpanRegistry.spans.add(span)
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the replaced length (before) is published. The inserted length (count) is not sent.
        subject.onNext(Triple(s.toString(), start, before))
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editText.text
        for (span in SpanRegistry.spans.toList()) {
            // Positions are read before removeSpan, because a detached span reports -1 for both.
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            text.removeSpan(span)
            // A span that collapsed to zero length, or is no longer attached (-1 == -1), deletes
            // nothing.
            if (spanStart != spanEnd) {
                // The whole mention text goes. Backspacing one character inside "@Ana " removes
                // all five characters.
                text.delete(spanStart, spanEnd)
            }
        }
        // Cleared so spans from this edit are not processed again on the next one.
        SpanRegistry.spans.clear()
    }
}
