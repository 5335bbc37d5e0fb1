/*
 * Starts the next page fetch when a downward scroll nears the end of the fragment's list. The
 * scroll counters are kept as fields on the fragment.
 */
package app.dorterex

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(val fragment: DorteRexFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls (positive dy) are checked.
        if (dy > 0) {
            // Here totalItemCount holds the attached child count, and pastVisibleItems holds the
            // layout manager's full item count.
            fragment.totalItemCount = fragment.layoutManager?.childCount ?: 0
            fragment.pastVisibleItems = fragment.layoutManager?.itemCount ?: 0

            // Visible item position per span; only the first span's value is used
            fragment.visibleItemCount = fragment.layoutManager?.let {
                val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)
                lastVisibleItemPositions[0]
            } ?: 0

            // A fetch starts when child count plus last visible position reaches the item count: 6
            // + 14 >= 20 fetches. Setting loading to true makes later scroll events skip the fetch
            // while it stays set.
            if (!fragment.loading && fragment.totalItemCount + fragment.visibleItemCount >= fragment.pastVisibleItems && fragment.initialLoad) {
                fragment.loading = true
                fragment.currentPage++
                if (!fragment.selectedCategoryTitles.isNullOrEmpty() && fragment.selectedCategoryTitles.size > 0) {
                    fragment.fetchExhibitors(fragment.selectedCategoryTitles, fragment.defaultTags)
                } else {
                    fragment.fetchExhibitors(fragment.defaultCategories, fragment.defaultTags)
                }
            }
        }
    }
}
