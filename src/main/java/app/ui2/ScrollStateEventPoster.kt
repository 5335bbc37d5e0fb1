/*
 * Turns each scroll-state change into a new ScrollStateEvent posted on the default EventBus. The
 * event has visible set to false while scrolling and true when idle. Each state is also printed to
 * standard output.
 */
package app.ui2

import app.events.ScrollStateEvent
import app.listeners.ScrollStateListener
import org.greenrobot.eventbus.EventBus
class ScrollStateEventPoster : ScrollStateListener {

    override fun onScrollStateChanged(isScrolling: Boolean) {
        if (isScrolling) {
            println("Scroll state scrolling")
            val scrollStateEvent = ScrollStateEvent()
            scrollStateEvent.visible = false
            EventBus.getDefault().post(scrollStateEvent)
        } else if (!isScrolling) {
            // User is not scrolling
            println("Scroll state idle")
            val scrollStateEvent = ScrollStateEvent()
            scrollStateEvent.visible = true
            EventBus.getDefault().post(scrollStateEvent)
        }
    }
}
