package ui.listeners

import android.text.style.ForegroundColorSpan

/**
 * Process-wide list of the mention spans that MentionTextWatcher collects
 * in beforeTextChanged and removes in afterTextChanged.
 */
object SpanRegistry {
    /**
     * Shared by every MentionTextWatcher instance. It holds its spans until afterTextChanged
     * clears it.
     */
    val spans: ArrayList<ForegroundColorSpan> = ArrayList()
}
