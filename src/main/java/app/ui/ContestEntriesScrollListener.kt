package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the entries of the contest info sheet: when the list is scrolled down to its last row and
 * more pages exist, the next page is requested.
 */
class ContestEntriesScrollListener(private val sheet: ContestInfoBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = sheet.layoutManager ?: return
        if (dy > 0 && !sheet.isLoading && sheet.hasMorePages
            && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
        ) {
            sheet.isLoading = true
            sheet.page += 1
            sheet.loadContestEntries(sheet.contestItem)
        }
    }
}
