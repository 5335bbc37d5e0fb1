package app.ui2

import android.view.View

/**
 * The two images are mutually exclusive. true shows shapeableImageView14 and hides
 * shapeableImageView8; false does the reverse.
 */
internal class VisibilityToggle(private val fragment: PeopleFilterFragment) :
    (Boolean) -> Unit {
    override fun invoke(newVisible: Boolean) {
        fragment.apply {
            binding.shapeableImageView14.visibility = if (newVisible) View.VISIBLE else View.GONE
            binding.shapeableImageView8.visibility = if (newVisible) View.GONE else View.VISIBLE
        }
    }
}
