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

    // An adapter set while the placeholder rows show is kept and shown by hideShimmerAdapter.
    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!isShimmerShowing) super.setAdapter(adapter)
    }
}
