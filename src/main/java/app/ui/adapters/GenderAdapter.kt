/*
 * Shows Gender options as rows and highlights each option whose isSelected flag is set. The
 * RecyclerView reads from filteredOptions, which starts as the full optionsList. GenderFilter
 * builds a match list from the full optionsList, never from the current filtered one. On publish
 * it swaps that list into filteredOptions, shows or hides emptyView and redraws every row. Row
 * clicks go to a PairClickListener built with this adapter and the bound holder.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeItemBinding
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Gender
import java.util.Locale

class GenderAdapter(
    private val optionsList: ArrayList<Gender>,
    activity: Activity,
    val context: Context,
    var emptyView: RelativeLayout,
    val singleSelect: Boolean,
    var selectedPosition: Int,
    val multiSelect: Boolean,
    val onPositionSelected: (Int) -> Unit,
    val onTextChanged: (String) -> Unit,
    val onGenderSelected: (Gender, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as optionsList, not a copy. After a filter it points at the
     * list the filter built, and an empty constraint points it back at optionsList itself.
     */
    var filteredOptions: ArrayList<Gender> = optionsList

    inner class GenderViewHolder(val binding: PhoneCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return filteredOptions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PhoneCodeItemBinding.inflate(LayoutInflater.from(parent.context))
        return GenderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GenderViewHolder
        with(holder.binding) {
            txtPhoneCode.text = filteredOptions[position].name
            // Both branches set the text colour and the check visibility because holders are
            // reused, so a row bound earlier as selected would otherwise keep its accent colour
            // and check mark.
            if (filteredOptions[position].isSelected) {
                selectedItem.visibility = View.VISIBLE
                txtPhoneCode.setTextColor(
                    HDSThemeColorHelper.getAccentColor(
                        context,
                        0
                    )
                )
            } else {
                txtPhoneCode.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(context))
                selectedItem.visibility = View.GONE
            }
            // A new listener is attached on every bind, holding this adapter and the holder rather
            // than a fixed position.
            txtContent.setOnClickListener(PairClickListener(this@GenderAdapter, holder))
        }
    }


    override fun getFilter(): Filter {
        return GenderFilter()
    }

    // Case-insensitive filter on the option names
    inner class GenderFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // An empty constraint returns the full optionsList itself, so clearing the search
            // brings back every option.
            val filteredList = if (constraint.toString().isEmpty()) {
                optionsList
            } else {
                // Matching is a substring test after both sides are lowercased with Locale.ROOT,
                // so "MAL" matches both "Male" and "Female". Options with a null name never match.
                optionsList.filter { option ->
                    option.name?.lowercase(Locale.ROOT)
                        ?.contains(constraint.toString().lowercase(Locale.ROOT)) ?: false
                }
            } as ArrayList<Gender>
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, result: FilterResults?) {
            // A null result or null values leaves the current list and emptyView as they were.
            result?.values?.let { values ->
                filteredOptions = values as ArrayList<Gender>
                // An empty match list shows emptyView in place of the rows.
                if (filteredOptions.size <= 0) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
                // The whole list is redrawn because the new list can differ at any position.
                notifyDataSetChanged()
            }
        }

    }
}
