// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), which no registry serves.
// Written from the app's callers: it shows placeholder rows (app.shimmer.ShimmerAdapter) until
// hideShimmerAdapter, then the rows of the adapter the caller set.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shimmer.ShimmerAdapter

class ShimmerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val shimmerAdapter = ShimmerAdapter().apply {
        itemCount = 10
        color = 0x55FFFFFF
        angle = 20
        maskWidth = 0.5f
        duration = 1500
    }
    init {
        // As in the library: the placeholder row is the layout named by app:shimmer_demo_layout;
        // without one, a plain placeholder row.
        val a = context.obtainStyledAttributes(attrs, com.torritra.amcoe2023.R.styleable.ShimmerRecyclerView)
        shimmerAdapter.layoutRes = a.getResourceId(com.torritra.amcoe2023.R.styleable.ShimmerRecyclerView_shimmer_demo_layout,
            com.torritra.amcoe2023.R.layout.viewholder_shimmer)
        a.recycle()
    }

    private var actualAdapter: Adapter<*>? = null
    private var isShimmerShowing = false

    fun setDemoLayoutReference(layoutReference: Int) {
        shimmerAdapter.layoutRes = layoutReference
    }

    fun setDemoChildCount(count: Int) {
        shimmerAdapter.itemCount = count
    }

    fun showShimmerAdapter() {
        isShimmerShowing = true
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(shimmerAdapter)
    }

    fun hideShimmerAdapter() {
        isShimmerShowing = false
        super.setAdapter(actualAdapter)
    }

    /** Ends the placeholder rows and shows the caller's adapter (as hideShimmerAdapter). */
    fun stopShimmer() = hideShimmerAdapter()

    /** Shows (true) or ends (false) the placeholder rows. */
    fun setDemoShimmer(show: Boolean) {
        if (show) showShimmerAdapter() else hideShimmerAdapter()
    }

    // As in the library, the caller's adapter replaces the placeholder rows at once (the app's
    // lists set it when their data arrives, without calling hideShimmerAdapter); it is kept for
    // hideShimmerAdapter after a later showShimmerAdapter.
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter !== shimmerAdapter) {
            actualAdapter = adapter
            isShimmerShowing = false
        }
        super.setAdapter(adapter)
    }
}
