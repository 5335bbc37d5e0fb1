/*
 * Registers the sheet's ParentScrollListener on its scroll view's tree observer each time the
 * RecyclerView scrolls, using one lazily made listener instance.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.eventlist2.ParentScrollListener

class ScrollSyncListener(private val contestInfoBottomSheet: ContestInfoBottomSheet) :
    RecyclerView.OnScrollListener() {
    private val parentScrollListener by lazy { ParentScrollListener(contestInfoBottomSheet) }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Listen to scroll changes of the sheet's scroll view
        val observer = contestInfoBottomSheet.layoutBottomSheetBinding.scrollView.viewTreeObserver
            // Removing before adding keeps one registration, however many scroll events arrive.
            observer?.removeOnScrollChangedListener(parentScrollListener)
            observer?.addOnScrollChangedListener(parentScrollListener)
    }
}
