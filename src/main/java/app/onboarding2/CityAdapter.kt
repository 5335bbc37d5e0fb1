/*
 * Shows a searchable list of cities in a RecyclerView, each row with the item name and a tick icon
 * when it is selected. The full list in cities stays fixed, while filteredCities is what the rows
 * read. A CityFilter works out matches in performFiltering, which the Filter class runs off the UI
 * thread, and swaps them in through publishResults on the UI thread. publishResults also shows
 * emptyView when nothing matches and redraws every row.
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
import com.torritra.models.onboarding.CitiesItem
import java.util.ArrayList

class CityAdapter(
    cityList: ArrayList<CitiesItem>,
    activity: Activity?,
    context: Context?,
    emptyView: RelativeLayout?,
    val listener: CountryStateDialog?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val cities = cityList
    /**
     * Starts as an empty list, but init points it at the very same list as cities, so the two
     * names share one list until a search is published. An empty search later sets it back to that
     * list, not to a copy.
     */
    var filteredCities = ArrayList<CitiesItem>()

    var emptyView: RelativeLayout? = null

    /**
     * This block runs after the property initializers above it, so it replaces the null set on
     * emptyView. The emptyView on the right is the constructor parameter, which shadows the
     * property.
     */
    init {
        this.filteredCities = cityList
        this.emptyView = emptyView
    }

    override fun getItemCount(): Int {
        return filteredCities.size
    }
    override fun getFilter(): Filter {
        return CityFilter()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CityViewHolder
        itemHolder.binding!!.nameText.text = filteredCities[position].name
        // Only an explicit true shows the tick; false and null both hide it. Setting GONE each
        // time also clears a tick left over on a recycled row.
        if (filteredCities[position].isSelected == true) {
            itemHolder.binding!!.selectedIcon.visibility = View.VISIBLE
        } else {
            itemHolder.binding!!.selectedIcon.visibility = View.GONE
        }

        // The listener keeps the bind-time position, which indexes filteredCities.
        // notifyDataSetChanged after each filter rebinds the rows, so the positions follow the
        // current results.
        itemHolder.binding!!.rlParent.setOnClickListener(
            ItemClickListener(itemHolder, this, position)
        )
    }
    inner class CityViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var binding: BaseItemNameBinding? = binding as BaseItemNameBinding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseItemNameBinding.inflate(inflater)
        return CityViewHolder(binding)
    }
    companion object {
        /** The search filter of an adapter (its CityFilter), as the search box builds it. */
        @JvmStatic
        fun SearchFilter(adapter: CityAdapter): Filter = adapter.CityFilter()
    }

    inner class CityFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result: ArrayList<CitiesItem>
            // An empty search returns cities itself, so the whole list comes back. Otherwise a
            // city matches on a case-insensitive substring of its name: typing "Del" keeps "New
            // Delhi", since "new delhi" contains "del". Cities with a null name never match.
            if (constraint.toString().isEmpty()) {
                result = cities
            } else {
                val filterList = ArrayList<CitiesItem>()
                for (country in cities) {
                    if (country.name?.lowercase()?.contains(constraint.toString().lowercase()) == true) {
                        filterList.add(country)
                    }
                }
                result = filterList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        /**
         * Zero matches make emptyView visible and any match hides it; a null emptyView is skipped.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredCities = results?.values as ArrayList<CitiesItem>
            if (filteredCities.size > 0 ) {
                emptyView?.visibility = View.GONE
            } else {
                emptyView?.visibility = View.VISIBLE
            }
            notifyDataSetChanged()
        }
    }
}
