package app.ui

import app.ui.adapters.MemberListAdapter

/**
 * Ignores the actions on the similar-profile cards of a profile sheet.
 */
class MemberItemListener : MemberListAdapter.ActionListener {
    override fun onAction(isBookmarked: Boolean, memberId: String, position: Int) {
    }
}
