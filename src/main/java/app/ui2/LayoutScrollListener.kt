/*
 * Waits for the first layout pass that gives the owner's nested scroll view a nonzero height. It
 * then unregisters itself and scrolls to the bottom of the last child.
 */
package app.ui2

import android.view.ViewTreeObserver

class LayoutScrollListener(private val owner: GroupChatFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    // Once laid out, scroll the content down to its last child
    override fun onGlobalLayout() {
        if (owner.binding.nestedScroll.height > 0) {
            owner.binding.nestedScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val nestedScrollContentView = owner.binding.nestedScroll.getChildAt(
                owner.binding.nestedScroll.childCount - 1
            )
            // Remaining distance, e.g. child bottom 1500 + padding 20 − height 800 − scrollY 300 =
            // 420 pixels.
            val currentHeight: Int = (nestedScrollContentView.bottom
                    + owner.binding.nestedScroll.paddingBottom - owner.binding.nestedScroll.height
                    - owner.binding.nestedScroll.scrollY)
            owner.binding.nestedScroll.smoothScrollBy(0, currentHeight)
            owner.binding.nestedScroll.scrollBy(0, currentHeight)
        }
    }
}
