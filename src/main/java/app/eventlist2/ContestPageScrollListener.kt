package app.eventlist2

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.contest.ContestDetailFragment
import app.contest.ContestListFragment
import app.contest.ContestListFragment2
import app.contest.scrollContainer
import app.ui.ContestInfoBottomSheet

/**
 * The contest screens' form of [ParentScrollListener]: when the screen's scroll view reaches its
 * end, the next page is requested, unless a page is loading or the last page was received.
 */
class ContestPageScrollListener private constructor(
    private val kind: Int,
    private val target: Any
) : ViewTreeObserver.OnScrollChangedListener {

    constructor(fragment: ContestListFragment) : this(0, fragment)
    constructor(fragment: ContestListFragment2) : this(1, fragment)
    constructor(fragment: ContestDetailFragment) : this(2, fragment)
    constructor(sheet: ContestInfoBottomSheet) : this(3, sheet)

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                // Entries / responses of one contest: count holds the number of pages, and
                // isFirstLoad turns false once the last one was received.
                val fragment = target as ContestListFragment
                val scrollView = fragment.binding?.scrollContainer ?: return
                if (isAtEnd(scrollView) && !fragment.isLoading && fragment.isFirstLoad) {
                    val item = fragment.contestItem ?: return
                    fragment.page++
                    fragment.loadContests(item)
                }
            }
            1 -> {
                // The contests list: pageCount holds the number of pages.
                val fragment = target as ContestListFragment2
                val scrollView = fragment.fragmentLayoutBinding.scrollView
                if (isAtEnd(scrollView) && !fragment.isLoading && fragment.page + 1 < fragment.pageCount) {
                    fragment.page++
                    fragment.isLoading = true
                    fragment.loadContests()
                }
            }
            3 -> {
                // The entries of the contest info sheet: hasMorePages turns false once the last
                // page was received.
                val sheet = target as ContestInfoBottomSheet
                val scrollView = sheet.layoutBottomSheetBinding.scrollView
                if (isAtEnd(scrollView) && !sheet.isLoading && sheet.hasMorePages) {
                    sheet.isLoading = true
                    sheet.page++
                    sheet.loadContestEntries(sheet.contestItem)
                }
            }
            else -> {
                // The comments of one entry: pendingCount holds the number of pages.
                val fragment = target as ContestDetailFragment
                val scrollView = fragment.binding?.scrollView ?: return
                if (isAtEnd(scrollView) && !fragment.isLoadingMore && fragment.page + 1 < fragment.pendingCount) {
                    fragment.page++
                    fragment.isLoadingMore = true
                    fragment.loadContests()
                }
            }
        }
    }

    private fun isAtEnd(scrollView: NestedScrollView): Boolean {
        val content = scrollView.getChildAt(scrollView.childCount - 1) ?: return false
        return content.bottom - (scrollView.height + scrollView.scrollY) <= 0
    }
}

/** Contest screens build their scroll listener under the event list's name. */
fun ParentScrollListener(fragment: ContestListFragment): ViewTreeObserver.OnScrollChangedListener =
    ContestPageScrollListener(fragment)

fun ParentScrollListener(fragment: ContestListFragment2): ViewTreeObserver.OnScrollChangedListener =
    ContestPageScrollListener(fragment)

fun ParentScrollListener(fragment: ContestDetailFragment): ViewTreeObserver.OnScrollChangedListener =
    ContestPageScrollListener(fragment)

fun ParentScrollListener(sheet: ContestInfoBottomSheet): ViewTreeObserver.OnScrollChangedListener =
    ContestPageScrollListener(sheet)

/**
 * Keeps a contest screen's scroll listener on the window's observer, which outlives the screen,
 * only while its scroll view is attached: it is taken off when the view leaves the window and put
 * back if it returns.
 */
class ScrollListenerAttachListener(
    private val listener: ViewTreeObserver.OnScrollChangedListener
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        v.viewTreeObserver.removeOnScrollChangedListener(listener)
        v.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnScrollChangedListener(listener)
    }
}
