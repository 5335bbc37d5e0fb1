package listeners

import app.weldetec.ExhibitorTeamMemberFragment
import io.reactivex.functions.Consumer

/**
 * Takes the page numbers posted on the team member view model's pageBuffer: a non-zero value is
 * the next page to fetch and starts its load; zero stops further loading.
 */
class TeamMemberPageConsumer(private val fragment: ExhibitorTeamMemberFragment) : Consumer<Any> {
    override fun accept(page: Any) {
        if (page is Int && page != 0) {
            fragment.currentPage = page
            fragment.loadMembers()
        }
    }
}
