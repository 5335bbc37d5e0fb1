/*
 * Passes each interest tag selection to the people filter fragment's listener when one is set;
 * last-item binding is ignored.
 */
package app.ui2

import app.ui.adapters.InterestFilterAdapter

class ForwardingCallback(private val host: PeopleFilterFragment) : InterestFilterAdapter.SelectionListener {
    override fun onTagSelected(position: Int, tag: String) {
        (host.filterListener)?.onFilterChanged(position, tag)
    }

    override fun onLastItemBound() = Unit
}
