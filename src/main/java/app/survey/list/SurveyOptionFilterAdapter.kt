/*
 * Lists survey options in a searchable RecyclerView and reports a tapped option through
 * onOptionSelected. getFilter narrows optionsList by the typed text. publishResults then swaps
 * filteredOptions, which getItemCount and onBindViewHolder both read, and toggles emptyView.
 * filteredOptions starts as the same list object as optionsList, so the full list shows until a
 * filter runs.
 */
package app.survey.list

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
import com.torritra.models.survey.Option

class SurveyOptionFilterAdapter(
    val optionsList: ArrayList<Option>,
    activity: Activity,
    context: Context,
    var emptyView: RelativeLayout,
    val onOptionSelected: (Option) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var filteredOptions: ArrayList<Option> = optionsList

    override fun getItemCount(): Int = filteredOptions.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. An empty constraint returns optionsList itself.
             * Otherwise it keeps options whose value contains the text, comparing both in
             * lowercase: "ye" keeps "Yes" but not "No". Options with a null value never match, and
             * a null constraint becomes the text "null" through toString.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val result: ArrayList<Option>

                if (charString.isEmpty()) {
                    result = optionsList
                } else {
                    val filteredList = ArrayList<Option>()
                    for (option in optionsList) {
                        if (option.value?.lowercase()?.contains(charString.lowercase()) == true) {
                            filteredList.add(option)
                        }
                    }
                    result = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread. emptyView is shown only when a search leaves no options,
                // for example "zz" against Yes and No.
                if (results?.values != null) {
                    filteredOptions = results.values as ArrayList<Option>
                    if (filteredOptions.size > 0) {
                        emptyView.visibility = View.GONE
                    } else {
                        emptyView.visibility = View.VISIBLE
                    }

                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PhoneCodeItemBinding.inflate(inflater)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).binding.apply {
            txtPhoneCode.text = filteredOptions[position].value
            // INVISIBLE hides the divider but keeps its space in the row layout.
            line.visibility = View.INVISIBLE

            if (filteredOptions[position].isSelected) {
                selectedItem.visibility = View.VISIBLE
            } else {
                selectedItem.visibility = View.GONE
            }
            txtContent.setOnClickListener {
                // Reads filteredOptions at click time using the position captured at bind.
                // notifyDataSetChanged after each filter rebinds every row, so the position stays
                // in step with the list.
                onOptionSelected(filteredOptions[position])
            }
        }
    }

    inner class OptionViewHolder(var binding: PhoneCodeItemBinding) : RecyclerView.ViewHolder(binding.root)

}
