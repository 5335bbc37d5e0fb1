package androidx.appcompat.widget

import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Work posted to run later on the main thread; [kind] is fixed by the constructor and selects what
 * runs with [target]. Kind 0 (feed detail screen): once a new comment is put at the top of the
 * list, the page scrolls so the comment list, and the new comment, is in view. Another caller
 * needs its own constructor with an unused kind and a branch in run.
 */
class n0_2 : Runnable {
    private val kind: Int
    private val target: Any

    constructor(activity: FeedDetailActivity) {
        kind = 0
        target = activity
    }

    override fun run() {
        when (kind) {
            else -> {
                val activity = target as FeedDetailActivity
                val list = activity.binding?.recyclerList ?: return
                activity.binding?.scrollContainer?.smoothScrollTo(0, list.top)
            }
        }
    }
}
