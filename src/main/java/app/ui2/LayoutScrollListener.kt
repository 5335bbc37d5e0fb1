package app.ui2

import android.view.ViewTreeObserver

class LayoutScrollListener(private val owner: GroupChatFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    // Once laid out, scroll the content down to its last child
    override fun onGlobalLayout() {
        // Waits for a nonzero height, then removes itself so the scroll runs once.
        if (owner.binding.nestedScrollView.height > 0) {
            owner.binding.nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val nestedScrollContentView = owner.binding.nestedScrollView.getChildAt(
                owner.binding.nestedScrollView.childCount - 1
            )
            // For example, bottom 1500 + padding 20 − height 800 − scrollY 200 = 520 px left.
            val currentHeight: Int = (nestedScrollContentView.bottom
                    + owner.binding.nestedScrollView.paddingBottom - owner.binding.nestedScrollView.height
                    - owner.binding.nestedScrollView.scrollY)
            owner.binding.nestedScrollView.z(0, currentHeight)
            owner.binding.nestedScrollView.scrollBy(0, currentHeight)
        }
    }
}
