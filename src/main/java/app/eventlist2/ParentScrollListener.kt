package app.eventlist2

import android.view.ViewTreeObserver
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * Loads the next page of the event list when the screen's scroll view reaches its end, unless a
 * page is loading or the last page was received.
 */
class ParentScrollListener(private val activity: EventListActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scrollView = activity.binding.scrollView
        val content = scrollView.getChildAt(scrollView.childCount - 1) ?: return
        if (content.bottom - (scrollView.height + scrollView.scrollY) <= 0
            && !activity.isFetching && !activity.listEndReached
        ) {
            activity.currentPage++
            activity.isFetching = true
            activity.loadEvents(activity.type, false)
        }
    }
}
