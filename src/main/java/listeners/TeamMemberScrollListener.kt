package listeners

import androidx.core.widget.NestedScrollView
import app.weldetec.ExhibitorTeamMemberFragment

/**
 * Loads the next page of Exhibitor Central team members once the scroll view is scrolled down to
 * the end of its content.
 */
class TeamMemberScrollListener(private val fragment: ExhibitorTeamMemberFragment) :
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lastChild = v.getChildAt(v.childCount - 1) ?: return
        val layoutManager = fragment.layoutManager ?: return
        // Only a downward scroll that reaches the end of the content counts.
        if (scrollY >= lastChild.measuredHeight - v.measuredHeight && scrollY > oldScrollY && scrollY > 0) {
            fragment.visibleItemCount = layoutManager.childCount
            fragment.totalItemCount = layoutManager.itemCount
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            // firstLoad marks a request in flight (ResponseObserver clears it); it is set before the
            // request so further scrolls don't ask for the same page.
            if (!fragment.firstLoad && fragment.hasMorePages &&
                fragment.visibleItemCount + firstVisible >= fragment.totalItemCount
            ) {
                fragment.firstLoad = true
                fragment.currentPage++
                fragment.loadMembers()
            }
        }
    }
}
