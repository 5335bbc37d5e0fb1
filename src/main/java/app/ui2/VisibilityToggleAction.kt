package app.ui2

import android.view.View

/**
 * Shows exactly one of onStateLayout and offStateLayout, depending on the flag.
 */
class VisibilityToggleAction(private val owner: PeopleFilterFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        owner.binding.onStateLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        owner.binding.offStateLayout.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }
}
