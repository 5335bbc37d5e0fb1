/*
 * Relays each tag selection from the interest filter adapter to the host's filter listener, when
 * one is set, and ignores last-item binding.
 */
package app.ui2

import app.ui.adapters.InterestFilterAdapter

class CallbackForwarder(private val host: PeopleFilterFragment)
    : InterestFilterAdapter.SelectionListener {

    override fun onTagSelected(position: Int, tag: String) {
        host.filterListener?.onFilterChanged(position, tag)
    }

    override fun onLastItemBound() {

    }
}
