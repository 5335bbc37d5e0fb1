/*
 * Implements the selection listener with a handler that ignores bookmark changes.
 */
package app.onboarding

import app.ui.PeopleProfileBottomSheet

class NoOpSelectCallback : PeopleProfileBottomSheet.OnSelectionListener {
    override fun onBookmarkChanged(position: Int, selected: Boolean) = Unit
}
