package app.contest

import androidx.recyclerview.widget.RecyclerView
import app.eventlist2.ParentScrollListener

class ContestScrollListener(
    val fragment: ContestListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every scroll callback registers another ParentScrollListener on the container's view
        // tree observer.
        fragment.binding?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(
            ParentScrollListener(
                fragment
            )
        )
    }
}
