/*
 * Debounces search input: each text change cancels the fragment's pending refreshRunnable, and
 * afterTextChanged records lastRefreshTime and reposts the runnable after refreshDelay, so it runs
 * only once edits pause that long.
 */
package app.feed3

import android.text.Editable
import android.text.TextWatcher

class SearchDebounceWatcher(private val fragment: EventFeedFragment) :
    TextWatcher {

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        fragment.handler.removeCallbacks(fragment.refreshRunnable)
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.lastRefreshTime = System.currentTimeMillis()
        fragment.handler.postDelayed(
            fragment.refreshRunnable,
            fragment.refreshDelay,
        )
    }
}
