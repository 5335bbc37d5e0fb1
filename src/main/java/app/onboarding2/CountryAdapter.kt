/*
 * Lists countries in a RecyclerView as dial code and name, with a tick for selected ones, and
 * filters them as the user types. countries keeps the full list. filteredCountries, which every
 * row reads, starts as that same list and is replaced by CountryFilter's results, after which all
 * rows are rebound. Unlike the city and state adapters, no empty-state view is toggled here.
 */
package app.onboarding2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseItemNameBinding
import app.feed2.ItemClickListener
import com.torritra.models.onboarding.Country
import java.util.ArrayList

class CountryAdapter(
    countryList: ArrayList<Country>,
    activity: Activity?,
    context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val countries = countryList
    /**
     * init replaces this with the constructor list itself, so before any search it is the same
     * list as countries.
     */
    var filteredCountries = ArrayList<Country>()
    init {
        this.filteredCountries = countryList
    }

    override fun getItemCount(): Int {
        return filteredCountries.size
    }
    override fun getFilter(): Filter {
        return CountryFilter()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CountryViewHolder
        // The dial code and name are joined with one space, so "+44" and "United Kingdom" give
        // "+44 United Kingdom".
        itemHolder.binding!!.nameText.text = filteredCountries[position].dialCode + " " +  filteredCountries[position].name
        if (filteredCountries[position].isSelected == true) {
            itemHolder.binding!!.selectedIcon.visibility = View.VISIBLE
        } else {
            itemHolder.binding!!.selectedIcon.visibility = View.GONE
        }
        // The listener keeps the bind-time position, which indexes filteredCountries. It stays
        // valid because every published filter rebinds the rows.
        itemHolder.binding!!.rlParent.setOnClickListener(ItemClickListener(itemHolder, this@CountryAdapter,  position))
    }
    inner class CountryViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var binding: BaseItemNameBinding? = binding as BaseItemNameBinding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseItemNameBinding.inflate(inflater)
        return CountryViewHolder(binding)
    }
    inner class CountryFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result: ArrayList<Country>
            // An empty search gives back countries itself. Otherwise the code is tested first and
            // the name only when the code does not match, both lowercased, so typing "ind" keeps a
            // country named "India".
            if(constraint.toString().isEmpty()){
                result = countries
            }else{
                val filterList = ArrayList<Country>()
                for(country in countries){
                    if (country.code?.lowercase()?.contains(constraint.toString().lowercase())!! ||
                        country.name?.lowercase()?.contains(constraint.toString().lowercase())!!
                    ) {
                        //Filter by name or country code.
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
         * Runs on the UI thread and swaps in the whole list before notifyDataSetChanged, so
         * getItemCount and onBindViewHolder see the new results together.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredCountries = results?.values as ArrayList<Country>
            notifyDataSetChanged()
        }
    }

}
