/*
 * Turns each AnalyticsSummaryModel in items into one tile: onCreateViewHolder inflates the tile
 * layout with the activity's inflater, and onBindViewHolder fills its image, formatted count and
 * category from the item at that position.
 */
package app.exhibitor.engage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding3
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.AnalyticsSummaryModel

/**
 * The summary tiles of the Exhibitor Central analytics page (item_exhibitor_central_analytics):
 * each tile shows its icon, its count and its category.
 */
class SummaryAdapter(
    var items: MutableList<AnalyticsSummaryModel>,
    val activity: Activity
) : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {

    class SummaryViewHolder(val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count is read from items each time, so changes to the mutable list show only after the
     * adapter is notified.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding3>(
            LayoutInflater.from(activity), R.layout.item_exhibitor_central_analytics, parent, false
        )
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val item = items[position]
        item.imageId?.let { holder.binding.image.setImageResource(it) }
        // A null summaryCount is formatted as 0.
        holder.binding.title.text = AppUtils.formatIntegerNumber(item.summaryCount ?: 0)
        holder.binding.description.text = item.summaryCategory ?: ""
    }
}
