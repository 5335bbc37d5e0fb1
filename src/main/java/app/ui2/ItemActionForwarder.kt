/*
 * Passes tag selections from the interest filter adapter on to the fragment's filter listener when
 * one is set. The last-item-bound callback does nothing.
 */
package app.ui2

import app.ui.adapters.InterestFilterAdapter

class ItemActionForwarder(val owner: PeopleFilterFragment) :
    InterestFilterAdapter.SelectionListener {

    override fun onTagSelected(position: Int, tag: String) {
        owner.filterListener?.onFilterChanged(position, tag)
    }

    override fun onLastItemBound() {
    }
}
