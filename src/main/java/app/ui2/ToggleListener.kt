/*
 * Handles a filter toggle from the attendee list by recording a selection and its filter name,
 * then selecting or unselecting that position in the fragment.
 */
package app.ui2

import app.ui.adapters.AttendeeListAdapter

class ToggleListener (val fragment: AttendeeFilterFragment) : AttendeeListAdapter.OnActionListener {
    override fun onAction(filterSelected: Boolean,
                          filterName: String,
                          position: Int) {
        fragment.hasSelection = true
        fragment.selectedValue = filterName

        if(!filterSelected)
            fragment.unselectFilter(position, true)
        else
            fragment.selectFilter(position, true)
    }
}
