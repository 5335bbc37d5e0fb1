/*
 * Drives paging for the owning chat fragment. On downward scrolls it copies the layout manager's
 * counts into the fragment. When the last item is visible, more pages remain and no load is
 * running, it sets loading, increments the page and calls loadFeeds.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener(
    private val owner: ChatFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        if (dy > 0) {
            owner.apply {
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // For example, 8 visible items starting at position 42 of 50 gives 50 >= 50, so
                // the next page loads.
                if (!(isLoading) && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                    if (hasMoreItems && !isLoading) {
                        isLoading = true
                        page++
                        owner.loadFeeds()
                    }
                }
            }
        }
    }
}
