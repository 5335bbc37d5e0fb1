package app.schedule2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollChildHeights
import app.exhibitor.engage.UiActionRunnable
import app.network.NetworkUtils
import notification.NotificationListFragment

/**
 * The paging kinds of the merged scroll listener (app.dispatch.BottomSheetFlagsClear) for the
 * my-schedule sessions list and the notification list: when a downward scroll reaches the bottom
 * of the last child, the bottom loader shows and the next page is asked for half a second later,
 * once at a time and only with a network.
 */
class BottomSheetFlagsClear private constructor(private val kind: Int, private val target: Any) :
    NestedScrollView.OnScrollChangeListener {

    constructor(fragment: MyScheduleSessionFragment) : this(28, fragment)
    constructor(fragment: NotificationListFragment) : this(29, fragment)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val atBottom = v.getChildAt(v.childCount - 1) != null &&
            scrollY >= ScrollChildHeights.childHeightFromEnd(v, 1) - v.measuredHeight && scrollY > oldScrollY
        if (!atBottom) return
        when (kind) {
            28 -> {
                val fragment = target as MyScheduleSessionFragment
                // isEndReached is the in-flight guard here: it must be false to start and is set
                // true before loading.
                if (!fragment.isFetching && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isEndReached) {
                    fragment.isEndReached = true
                    fragment.fragmentMyScheduleSessionBinding.bottomLoaderLayout.container.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
            else -> {
                val fragment = target as NotificationListFragment
                // Only while no more pages are pending (hasMore false) and no load is running.
                if (!fragment.hasMore && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isLoadingMore) {
                    fragment.isLoadingMore = true
                    fragment.binding.includedPageLoading.container.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
        }
    }
}
