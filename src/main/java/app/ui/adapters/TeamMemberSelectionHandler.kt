package app.ui.adapters

/**
 * A listener that ignores every team-member action, for callers that require one.
 */
class TeamMemberSelectionHandler:MemberListAdapter.ActionListener {

    override fun onAction(
        checked: Boolean,
        teamMemberId: String,
        position: Int
    ) {
        // Selection changes need no handling here
    }


}
