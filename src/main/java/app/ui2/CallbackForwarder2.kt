/*
 * Passes each tag selection from the interest filter adapter to the owner's filter listener, if
 * one is set, and ignores bind notifications.
 */
package app.ui2

import app.ui.adapters.InterestFilterAdapter

class CallbackForwarder2(
    private val owner: PeopleFilterFragment,
) : InterestFilterAdapter.SelectionListener {
    override fun onTagSelected(position: Int, tag: String) {
        owner.filterListener?.onFilterChanged(position, tag)
    }

    override fun onLastItemBound() {
        // Do nothing
    }

}
