/*
 * Used as a Boolean callback: true shows the owner's footer and hides its list, and false does the
 * reverse.
 */
package app.ui2

import android.view.View

class VisibilityToggleAction(private val owner: PeopleFilterFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        owner.fragmentLayoutBinding.footerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        owner.fragmentLayoutBinding.recyclerView.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }
}
