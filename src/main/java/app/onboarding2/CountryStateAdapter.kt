/*
 * Shows a searchable list of country-state items by their countryName, marking the selected ones
 * with a tick icon. countryStates holds the full list and filteredStates holds the rows on screen.
 * CountryStateFilter works out matches off the UI thread, and publishResults swaps them in, shows
 * emptyView when the result is empty and rebinds all rows. SearchFilter in the companion builds
 * the same kind of filter that getFilter returns.
 */
package app.onboarding2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemNameBinding
import app.feed2.ItemClickListener
import app.ui.CountryStateDialog
import com.torritra.models.onboarding.CountryStateItem
import java.util.ArrayList

class CountryStateAdapter(
    countryList: ArrayList<CountryStateItem>,
    activity: Activity?,
    context: Context?,
    emptyView: RelativeLayout?,
    val listener: CountryStateDialog?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val countryStates = countryList
    /**
     * Reset in init to the constructor list, so filteredStates and countryStates are one list
     * until a search is published.
     */
    var filteredStates = ArrayList<CountryStateItem>()
    var emptyView: RelativeLayout? =null

    /**
     * Order matters: this block runs after the emptyView initializer above, so the passed view
     * replaces its null. The emptyView on the right is the constructor parameter, which shadows
     * the property.
     */
    init {
        this.filteredStates = countryList
        this.emptyView = emptyView
    }

    override fun getItemCount(): Int {
        return filteredStates.size
    }
    override fun getFilter(): Filter {
        return CountryStateFilter()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CountryStateViewHolder
        itemHolder.binding!!.nameText.text = filteredStates[position].countryName
        // Only an explicit true shows the tick; false and null both hide it. Setting GONE each
        // time also clears a tick left over on a recycled row.
        if (filteredStates[position].isSelected == true) {
            itemHolder.binding!!.selectedIcon.visibility = View.VISIBLE
        } else {
            itemHolder.binding!!.selectedIcon.visibility = View.GONE
        }

        // Each bind installs a new listener holding this row's position in filteredStates.
        itemHolder.binding!!.rlParent.setOnClickListener(
            ItemClickListener(itemHolder, this, position)
        )
    }

    inner class CountryStateViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var binding: BaseItemNameBinding? = binding as BaseItemNameBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseItemNameBinding.inflate(inflater)
        return CountryStateViewHolder(binding)
    }

    companion object {
        /** The search filter of an adapter (its CountryStateFilter), as the search box builds it. */
        @JvmStatic
        fun SearchFilter(adapter: CountryStateAdapter): Filter = adapter.CountryStateFilter()
    }

    inner class CountryStateFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // An empty search returns countryStates itself. Otherwise an item matches on a
            // case-insensitive substring of countryName, so "new" keeps "New South Wales".
            val result = if (constraint.toString().isEmpty()) {
                countryStates
            } else {
                val filterList = ArrayList<CountryStateItem>()
                for (country in countryStates) {
                    if (country.countryName?.lowercase()?.contains(constraint.toString().lowercase())!!) {
                        filterList.add(country)
                    }
                }
                filterList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredStates = results?.values as ArrayList<CountryStateItem>
            // No matches make emptyView visible and any match hides it; a null emptyView is
            // skipped.
            if (filteredStates.size > 0) {
                emptyView?.visibility = View.GONE
            } else {
                emptyView?.visibility = View.VISIBLE

            }
            notifyDataSetChanged()
        }
    }

}
