/*
 * RecyclerView adapter that fills a list with placeholder rows, each wrapped in a ShimmerLayout.
 * The internal fields hold the row layout and animation settings and must be set before the first
 * holder is created. Each bind starts that row's shimmer animation.
 */
package app.shimmer

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShimmerAdapter : RecyclerView.Adapter<ShimmerViewHolder>() {
    /**
     * Row layout resource that each holder inflates inside its shimmer wrapper; the default of 0
     * is not a valid layout.
     */
    internal var layoutRes: Int = 0
    internal var color: Int = 0
    internal var angle: Int = 0
    internal var maskWidth: Float = 0.toFloat()
    internal var background: Drawable? = null
    /**
     * The number of placeholder rows shown, returned as is by getItemCount.
     */
    internal var itemCount: Int = 0
    internal var duration: Int = 0
    internal var reversed: Boolean = false

    /**
     * Settings are read only here, so changing a field after holders exist affects only holders
     * created later, not rows already on screen.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val holder = ShimmerViewHolder(LayoutInflater.from(parent.context), parent, layoutRes)
        holder.shimmerLayout.setShimmerColor(color)
        holder.shimmerLayout.setShimmerAngle(angle)
        holder.shimmerLayout.setMaskWidth(maskWidth)

        // A null background leaves the shimmer layout's own background in place.
        background?.let { holder.shimmerLayout.background = it }
        holder.shimmerLayout.setShimmerAnimationDuration(duration)
        holder.shimmerLayout.setAnimationReversed(reversed)

        return holder
    }

    /**
     * Starts the animation on every bind, including when a recycled holder is bound again.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        holder.shimmerLayout.startShimmerAnimation()
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
