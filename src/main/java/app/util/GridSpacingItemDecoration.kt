/*
 * Sets the outer offsets of each RecyclerView item from a layout mode. The mode is resolved on
 * first use and kept in layoutMode, so later calls skip the check. Modes 0 and 1 zero all four
 * offsets. Mode 2 zeroes them only when a GridLayoutManager is attached. Any other mode leaves
 * outRect untouched.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    spacing: Int,
    var layoutMode: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // absoluteAdapterPosition is the item's place in the whole adapter, counted across any
        // concatenated adapters.
        val position = parent.getChildViewHolder(view).absoluteAdapterPosition
        val itemCount = state.itemCount

        val layoutManager = parent.layoutManager

        // Mode -1 means the mode is derived from the layout manager on first use
        if (layoutMode == -1) {
            // A grid maps to 2, a list that cannot scroll horizontally to 1, and a horizontal list
            // to 0. A null layout manager throws at !!.
            layoutMode = when (layoutManager) {
                is GridLayoutManager -> 2
                else -> {
                    if (!layoutManager!!.canScrollHorizontally()) 1
                    else 0
                }
            }
        }

        when (layoutMode) {

            // =========================
            // MODE 1: NO SPACING
            // =========================
            1 -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }

            // =========================
            // GRID (NO SPACING)
            // =========================
            2 -> {
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // Uses integer division: with spanCount 3 and itemCount 10, totalRows is 3,
                    // not 4.
                    val totalRows = itemCount / spanCount

                    // No gaps
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0

                    // With spanCount 3, position 7 gives column 1 and row 2.
                    val column = position % spanCount
                    val row = position / spanCount

                    outRect.bottom = 0
                }
            }

            // =========================
            // MODE 0: NO SPACING
            // =========================
            0 -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
