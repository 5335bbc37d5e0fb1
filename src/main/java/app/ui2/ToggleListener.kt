package app.ui2

import app.ui.adapters.AttendeeListAdapter

class ToggleListener (val obj: AttendeeFilterFragment) : AttendeeListAdapter.OnActionListener {
    override fun onAction(filterSelected: Boolean,
                          filterName: String,
                          position: Int) {
        // Selection state is recorded before delegating, even when a filter is being unselected.
        obj.hasSelection = true
        obj.selectedValue = filterName

        if(!filterSelected)
            obj.unselectFilter(position, true)
        else
            obj.selectFilter(position, true)
    }
}
