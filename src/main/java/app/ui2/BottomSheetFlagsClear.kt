package app.ui2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollChildHeights
import app.exhibitor.engage.UiActionRunnable
import app.network.NetworkUtils

/**
 * The paging kinds of the merged scroll listener (app.dispatch.BottomSheetFlagsClear) for the list
 * screens of this package: when a downward scroll reaches the bottom of the last child, the next
 * page is loaded, once at a time and only with a network.
 */
class BottomSheetFlagsClear private constructor(private val kind: Int, private val target: Any) :
    NestedScrollView.OnScrollChangeListener {

    constructor(fragment: AttendeeFilterFragment) : this(18, fragment)
    constructor(fragment: LeaderBoardFragment) : this(19, fragment)
    constructor(fragment: LoungeFragment) : this(20, fragment)
    constructor(fragment: PeopleFragment2) : this(21, fragment)
    constructor(fragment: AttendeeFragment) : this(24, fragment)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: a last child 2400 px tall in an 800 px view triggers at scrollY >= 1600.
        val atBottom = v.getChildAt(v.childCount - 1) != null &&
            scrollY >= ScrollChildHeights.childHeightFromEnd(v, 1) - v.measuredHeight && scrollY > oldScrollY
        if (!atBottom) return
        when (kind) {
            18 -> {
                val fragment = target as AttendeeFilterFragment
                // updateState sets isLoading itself and shows the bottom panel.
                if (fragment.hasMorePages && !fragment.isLoading && NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
            19 -> {
                val fragment = target as LeaderBoardFragment
                if (!fragment.loading && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.refreshing) {
                    fragment.refreshing = true
                    fragment.fragmentLayoutBinding.loadingState.container.visibility = View.VISIBLE
                    fragment.loadLeaderBoard()
                }
            }
            20 -> {
                val fragment = target as LoungeFragment
                // hasNextPage is the in-flight guard here: it must be false to start.
                if (!fragment.isRefreshing && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.hasNextPage) {
                    fragment.hasNextPage = true
                    fragment.binding.bottomLoaderLayout.container.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
            21 -> {
                val fragment = target as PeopleFragment2
                // page counts from 1; the next page is asked for while pages remain.
                if (fragment.page < fragment.totalPages && !fragment.isLoading && NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                    fragment.isLoading = true
                    fragment.page++
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
            24 -> {
                val fragment = target as AttendeeFragment
                if (!fragment.isEndReached && NetworkUtils.isNetworkConnected(fragment.requireContext()) && !fragment.isRequesting) {
                    fragment.isRequesting = true
                    fragment.binding.errorState.container.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(fragment), 500)
                }
            }
        }
    }
}
