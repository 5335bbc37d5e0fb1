/*
 * Requests the next page of likes for a LikesBottomSheet once a downward scroll reaches the end of
 * its list, keeping the scroll measurements and loading flags on the owner.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val owner: LikesBottomSheet) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {

            val layoutManager = owner.layoutManager

            // The owner fields store child count, total item count and first visible position; a
            // null layoutManager turns all three into 0.
            owner.lastLoadedCount = layoutManager?.childCount ?: 0
            owner.scrollOffset = layoutManager?.itemCount ?: 0
            owner.pendingLoadCount = layoutManager?.findFirstVisibleItemPosition() ?: 0

            // Visible children plus first visible position reaching the item count means the end
            // is on screen: 10 + 40 >= 50 triggers a load.
            if (!owner.isLoading && owner.lastLoadedCount + owner.pendingLoadCount >= owner.scrollOffset) {
                if (owner.isFirstLoad && !owner.isLoading) {

                    // Set before loading, so no further page is requested until isLoading is
                    // reset; currentPage is advanced first so the loader sees the next page
                    // number.
                    owner.isLoading = true
                    owner.currentPage++

                    if (owner.isFeedLike) {
                        if (owner.isFromResponseContest) {
                            owner.loadResponseContestLikes()
                        } else {
                            owner.loadLikesByFeed()
                        }
                    } else {
                        owner.loadFeedLikes()
                    }
                }
            }
        }
    }
}
