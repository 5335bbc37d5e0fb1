package app.ui.adapters

/**
 * A listener that ignores every team-member action, for callers that require one.
 */
class TeamMemberSelectionHandler:TeamMembersAdapter.OnTeamMemberActionListener {

    override fun onTeamMemberAction(
        checked: Boolean,
        teamMemberId: String,
        position: Int
    ) {
        // Selection changes need no handling here
    }


}
