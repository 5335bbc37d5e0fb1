/*
 * On every scroll-state change, calls the owner's loadMore unless its isMultiItem flag is set.
 */
package app.ui2

import app.listeners.ScrollStateListener

class SingleItemScrollListener(private val owner: PollsFragment) : ScrollStateListener {
    override fun onScrollStateChanged(isScrolling: Boolean) {
        if (!owner.isMultiItem) {
            println("Scrolling when one item")
            owner.loadMore()
        }
    }
}
