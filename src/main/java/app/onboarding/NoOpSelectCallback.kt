package app.onboarding

import app.ui.PeopleProfileBottomSheet

/**
 * Selection listener that ignores every change, for sheets that need no response.
 */
class NoOpSelectCallback : PeopleProfileBottomSheet.OnSelectionListener {
    override fun onSelectionChanged(position: Int, selected: Boolean) = Unit
}
