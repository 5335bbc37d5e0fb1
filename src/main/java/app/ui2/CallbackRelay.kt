/*
 * Forwards tag selections and end-of-list events from an interest filter adapter to listeners held
 * on the fragment.
 */
package app.ui2

import app.ui.adapters.InterestFilterAdapter

class CallbackRelay(private val presenter: PeopleFilterFragment) : InterestFilterAdapter.SelectionListener {

    override fun onTagSelected(idx: Int, name: String) {
        presenter.filterListener?.onFilterChanged(idx, name)
    }

    override fun onLastItemBound() {
        // Post-increment passes the current page number, then advances it for the next request.
        presenter.paginationListener?.onPageRequested(presenter.pageNumber++, presenter.nextCursor)
    }
}
