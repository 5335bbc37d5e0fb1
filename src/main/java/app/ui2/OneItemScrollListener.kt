/*
 * Calls loadMoreComments on the CommentsFragment at each scroll state change while no load is in
 * progress.
 */
package app.ui2

import app.listeners.ScrollStateListener

class OneItemScrollListener(val fragment: CommentsFragment) : ScrollStateListener {
    override fun onScrollStateChanged(scrollDown: kotlin.Boolean) {
        if (!fragment.isLoading) {
            println("Scrolling when one item")
            fragment.loadMoreComments()
        }
    }

}
