/*
 * Shows a list of languages in a RecyclerView, each row holding the language's native name and an
 * icon that appears, with an accent text color, only for the selected entry. The adapter keeps the
 * full list and a filtered view of it. getFilter returns a filter that matches the query against
 * both the name and the native name, then swaps the filtered view in when it publishes. Binding,
 * click wiring and getSelectedLanguage all read the filtered view, so positions refer to filtered
 * entries.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBodyTextBinding
import app.feed2.ItemClickListener
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Language

class LanguageAdapter(
    private val languages: ArrayList<Language>,
    activity: Activity,
    private val context: Context,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {

    /**
     * Starts as the same list object as languages. publishResults replaces it, and an empty query
     * puts the full list back.
     */
    var filteredLanguages = languages

    override fun getItemCount(): Int {
        return filteredLanguages.size
    }

    override fun getFilter(): Filter {
        return LanguageFilter()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, pos: Int) {
        val itemBinding = holder.binding
        itemBinding?.bodyText?.text = filteredLanguages[pos].nativeName
        if (filteredLanguages[pos].isSelected == true) {
            itemBinding?.iconImage?.visibility = View.VISIBLE
            itemBinding?.bodyText?.setTextColor(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR)))
        } else {
            itemBinding?.iconImage?.visibility = View.GONE
            itemBinding?.bodyText?.setTextColor(HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }

        // The listener is built with the filtered position, so it refers to the row as currently
        // filtered.
        holder.binding?.iconContainer?.setOnClickListener(ItemClickListener(holder, this, pos))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemBinding: ImageBodyTextBinding = ImageBodyTextBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return LanguageViewHolder(itemBinding)
    }

    inner class LanguageViewHolder(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ImageBodyTextBinding? = itemBinding as ImageBodyTextBinding
    }

    fun getSelectedLanguage(): Language? {
        // Searches only the filtered entries, so a selected language hidden by the current query
        // yields null.
        return filteredLanguages.firstOrNull { it.isSelected == true }
    }

    inner class LanguageFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = charSequence.toString().let { query ->
                if (query.isEmpty()) {
                    languages
                } else {
                    val tempList = arrayListOf<Language>()
                    languages.forEach {
                        // Both sides are lowercased before the substring test, so the query "esp"
                        // matches a native name of "Español". A null name or native name fails
                        // only its half of the check.
                        if (
                            it.name?.lowercase()?.contains(query.lowercase()) == true ||
                            it.nativeName?.lowercase()?.contains(query.lowercase()) == true
                        ) {
                            tempList.add(it)
                        }
                    }
                    tempList
                }
            }

            return FilterResults().apply {
                values = result
            }
        }

        override fun publishResults(charSequence: CharSequence?, result: FilterResults?) {
            filteredLanguages = result?.values as ArrayList<Language>
            // The callback receives the number of matches, not a row position, for example 0 when
            // nothing matches.
            onItemClick(filteredLanguages.size)
            notifyDataSetChanged()
        }
    }
}
