/*
 * Loads the next comment page when the detail screen's scroll container reaches its end. It reads
 * the activity's layout manager and paging fields, sets isLoading and increments page before
 * calling loadComments, and relies on FeedDetailObserver mode 1 to clear isLoading and set
 * hasMore.
 */
package app.feed2

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedScrollListener(private val activity: FeedDetailActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val view: View = activity.binding?.scrollContainer?.let { it.getChildAt(it.childCount - 1) } as View
        val bottom = view.bottom
        val height = activity.binding?.scrollContainer?.height ?: 0
        // Example: a last-child bottom of 2000, a container height of 800 and a scrollY of 1200
        // give 2000 - 2000 = 0, so the load checks run; one pixel short leaves 1 and nothing
        // happens.
        val scrollY = activity.binding?.scrollContainer?.scrollY ?: 0

        // Load the next page once the scroll container reaches its bottom
        if (bottom - (height + scrollY) == 0) {

            activity.visibleItemCount = activity.layoutManager?.childCount ?: 0
            activity.totalItemCount = activity.layoutManager?.itemCount ?: 0
            val pastVisibleItems: Int = activity.layoutManager?.findFirstVisibleItemPosition() ?: 0

            if (!activity.isLoading && activity.visibleItemCount + pastVisibleItems >= activity.totalItemCount) {
                if (activity.hasMore) {
                     if (!activity.isLoading) {
                        // isLoading is set before the request, so further scroll events cannot
                        // start a second load for the same page.
                        activity.isLoading = true
                        activity.page++
                        activity.feedsItem?.let { activity.loadComments(it) }
                      }
                }
            }
        }
    }
}
