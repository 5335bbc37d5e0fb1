/*
 * Shows a searchable list of industry items, styling each row by its isSelected flag. The full
 * list and the shown list start as the same ArrayList. InterestFilter builds a narrowed list off
 * the main thread, and publishResults swaps that list in, toggles the empty view and redraws every
 * row. Row clicks go to an ItemClickListener that is given the adapter, the bound position and the
 * holder.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerTextBinding
import app.feed2.ItemClickListener
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.IndustryItem
import java.util.Locale

@Suppress("deprecation")
class InterestListAdapter(
    private var industryItemList: ArrayList<IndustryItem?>,
    private val activity: Activity,
    private val context: Context,
    private var emptyView: RelativeLayout,
    var isMultiSelect: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Starts as the very same list object as industryItemList, so until a filter publishes, a
     * change to one shows in the other.
     */
    var filteredInterest = industryItemList
    lateinit var selectionListener: ItemSelectionListener

    override fun getFilter(): Filter {
        return InterestFilter()
    }

    inner class ItemHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: DividerTextBinding? = binding as DividerTextBinding
    }

    override fun getItemCount(): Int = filteredInterest.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            DividerTextBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    /**
     * Reads from the filtered list, so positions refer to what is shown, not to industryItemList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        (holder as ItemHolder).binding?.bodyText?.text = filteredInterest[position]?.name

        val interestItem = filteredInterest[position]

        val isSelected = interestItem?.isSelected

        applySelectionStyle(isSelected, holder.binding?.rootLayout, holder.binding?.bodyText)

        // The listener keeps the position from bind time; after a filter publishes,
        // notifyDataSetChanged rebinds each visible row, which gives it a fresh listener with the
        // new position.
        holder.binding?.rootLayout?.setOnClickListener(
            ItemClickListener(
                this,
                position,
                holder
            ))
    }

    /**
     * A null or false isSelected takes the unselected branch. Both branches pass the same two
     * dimensions to BackgroundDrawableBuilder.build and differ only in the theme colours they
     * pass.
     */
    fun applySelectionStyle(isSelected: Boolean?, layout: RelativeLayout?, bodyText: TextView?) {
     if(isSelected == true) {
         bodyText?.setTextColor(
             HDSThemeColorHelper.getColorForKey(context,
                 context.getString(R.string.ACCENT_COLOR)))
         layout?.setBackground(
         BackgroundDrawableBuilder.build(
         HDSThemeColorHelper.getColorForKey(context,
             context.getString(R.string.ACCENT_COLOR_PRESSED_10)),
         activity.resources.getDimension(R.dimen._12sdp),
         context.resources.getDimension(R.dimen._1sdp).toInt(),
         HDSThemeColorHelper.getColorForKey(context,
             context.getString(R.string.ACCENT_COLOR)),
         0
     ))
     }else{
         // Unselected rows use the primary font colour. In the build call they pass 0 where the
         // selected branch passes the pressed accent colour, and STATE_STROKE_80 where it passes
         // the accent colour.
         bodyText?.setTextColor(
             HDSThemeColorHelper.getColorForKey(context,
                 context.getString(R.string.PRIMARY_FONT_COLOR)))
         layout?.setBackground(
         BackgroundDrawableBuilder.build(
             0,
             activity.resources.getDimension(R.dimen._12sdp),
             context.resources.getDimension(R.dimen._1sdp).toInt(),
             HDSThemeColorHelper.getColorForKey(context,
                 context.getString(R.string.STATE_STROKE_80)),
             0
         ))
     }
    }


    @SuppressLint("NotifyDataSetChanged")
    inner class InterestFilter : Filter() {
        /**
         * An empty query returns the full list object itself, not a copy. A null query is turned
         * into the text "null" by toString, so it is matched like any other text.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result: ArrayList<IndustryItem?>
            if (charSequence.toString().isEmpty()) {
                result = industryItemList
            } else {
                val filteredList: ArrayList<IndustryItem?> = ArrayList<IndustryItem?>()
                for (speaker in industryItemList) {
                    // Case-insensitive substring match under Locale.ROOT, so "fin" keeps an item
                    // named "Finance". Null entries and entries without a name are always left
                    // out, and the kept items stay in industryItemList order.
                    if (speaker != null && speaker.name != null && speaker.name!!.lowercase(
                            Locale.ROOT
                        ).contains(
                            charSequence.toString().lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredList.add(speaker)
                    }
                }
                result = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // publishResults runs on the main thread and replaces the list with the value
            // built in performFiltering.
            filteredInterest = filterResults?.values as ArrayList<IndustryItem?>

            // The empty view appears only when the filter kept nothing, for example after a query
            // that matches no name.
            if (filteredInterest.size <= 0) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }

            notifyDataSetChanged()
        }
    }

    interface ItemSelectionListener {
        fun onSelected(name: String, isSelected: Boolean)
    }
}
