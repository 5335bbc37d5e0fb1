/*
 * View holder that inflates a shimmer wrapper layout and then inflates the caller's row layout
 * inside it as a child.
 */
package app.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import io.supercharge.shimmerlayout.ShimmerLayout

class ShimmerViewHolder(inflater: LayoutInflater, group: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.viewholder_shimmer, group, false)) {

    /**
     * The root of viewholder_shimmer must be a ShimmerLayout; otherwise this cast throws when the
     * holder is built.
     */
    val shimmerLayout: ShimmerLayout = itemView as ShimmerLayout

    init {
        // attachToRoot is true, so the row is added as a child of the shimmer layout.
        inflater.inflate(layout, shimmerLayout, true)
    }
}
