package transformers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the live-room pager show a strip of its neighbouring pages: each page is moved towards the
 * current one by twice offsetPx plus pageMarginPx for each position away from it (mirrored in a
 * right-to-left layout).
 */
class DepthPageTransformer(
    private val offsetPx: Float,
    private val pageMarginPx: Float,
    private val fragment: Fragment
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = position * -(2 * offsetPx + pageMarginPx)
        val isRtl = fragment.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        page.translationX = if (isRtl) -offset else offset
    }
}
