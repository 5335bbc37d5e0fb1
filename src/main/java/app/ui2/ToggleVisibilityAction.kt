/*
 * Swaps which of the people filter fragment's footer and list is visible: true shows the footer
 * and hides the list, false does the reverse.
 */
package app.ui2

import android.view.View

class ToggleVisibilityAction(private val fragment: PeopleFilterFragment) : Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        fragment.fragmentLayoutBinding.footerLayout.visibility = if (newState) View.VISIBLE else View.GONE
        fragment.fragmentLayoutBinding.recyclerView.visibility = if (newState) View.GONE else View.VISIBLE
    }
}
