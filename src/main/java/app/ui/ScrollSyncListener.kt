package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.eventlist2.ParentScrollListener

/**
 * Connects a RecyclerView's scrolling to ContestInfoBottomSheet's scroll view through a
 * ParentScrollListener.
 */
class ScrollSyncListener(private val contestInfoBottomSheet: ContestInfoBottomSheet) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Listen to scroll changes of the sheet's scroll view
        val observer = contestInfoBottomSheet.layoutBottomSheetBinding.scrollView.viewTreeObserver
            observer?.addOnScrollChangedListener(ParentScrollListener(contestInfoBottomSheet))
    }
}
