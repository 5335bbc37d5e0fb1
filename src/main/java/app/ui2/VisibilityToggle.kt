/*
 * Swaps the people filter's footer and list: true shows the footer and hides the recycler view,
 * and false does the reverse.
 */
package app.ui2

import android.view.View

internal class VisibilityToggle(private val fragment: PeopleFilterFragment) :
    (Boolean) -> Unit {
    override fun invoke(newVisible: Boolean) {
        fragment.apply {
            fragmentLayoutBinding.footerLayout.visibility = if (newVisible) View.VISIBLE else View.GONE
            fragmentLayoutBinding.recyclerView.visibility = if (newVisible) View.GONE else View.VISIBLE
        }
    }
}
