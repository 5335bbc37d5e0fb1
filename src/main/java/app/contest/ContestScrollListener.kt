/*
 * Keeps a ParentScrollListener attached to the fragment's scroll container by registering it again
 * from every RecyclerView scroll callback.
 */
package app.contest

import androidx.recyclerview.widget.RecyclerView
import app.eventlist2.ParentScrollListener

class ContestScrollListener(
    val fragment: ContestListFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Created lazily once per listener, so the remove call below always targets the same instance
     * that was added.
     */
    private val parentScrollListener by lazy {
        ParentScrollListener(
            fragment
        )
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Each scroll callback keeps a single ParentScrollListener registered on the container's view
        // tree observer.
        fragment.binding?.scrollContainer?.viewTreeObserver?.let { observer ->
            observer.removeOnScrollChangedListener(parentScrollListener)
            observer.addOnScrollChangedListener(parentScrollListener)
        }
    }
}
