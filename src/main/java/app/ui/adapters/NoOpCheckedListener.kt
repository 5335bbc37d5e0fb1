/*
 * Selection listener whose bookmark-change callback ignores position and checked state.
 */
package app.ui.adapters

import app.ui.PeopleProfileBottomSheet

class NoOpCheckedListener : PeopleProfileBottomSheet.OnSelectionListener {
    override fun onBookmarkChanged(position: Int, isChecked: Boolean) = Unit

}
