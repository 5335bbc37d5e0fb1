/*
 * Shows a searchable list of timezones and marks the selected one with a tinted image. Selection
 * lives in each Timezone's isSelected flag. selectMatchingTimezone sets that flag from a text
 * match and reports the pick through onItemSelected. TimezoneFilter narrows allTimezones and
 * reports the new size through onListSizeChanged, and row clicks go to an
 * AdapterPositionClickListener given the adapter and the bound position.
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
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeItemBinding
import extensions.invisible
import com.google.android.exoplayer2.ui.AdapterPositionClickListener
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.onboarding.Timezone

class TimezoneAdapter(
    private val allTimezones: ArrayList<Timezone>,
    activity: Activity,
    private val context: Context,
    private val onListSizeChanged: (Int) -> Unit,
    val onItemSelected: (Timezone?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Shares the allTimezones list object until a filter publishes a narrowed list.
     */
    var filteredTimezones = allTimezones

    inner class TimezoneHolder(var binding: PhoneCodeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return TimezoneFilter()
    }

    override fun getItemCount(): Int = filteredTimezones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PhoneCodeItemBinding.inflate(LayoutInflater.from(parent.context))
        return TimezoneHolder(binding)
    }


    /**
     * Returns the first flagged entry of the shown list, or null when that list is empty or has no
     * flagged entry. A flagged entry hidden by the filter is not found.
     */
    fun getSelectedTimezone(): Timezone? {

        return if (filteredTimezones.isNotEmpty()) {

            filteredTimezones.find { it.isSelected==true }
        } else {
            null
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TimezoneHolder

        holder.binding.txtPhoneCode.text = filteredTimezones[position].description

        holder.binding.line.invisible()
        holder.binding.selectedItem.setImageTint(context.getString(R.string.ACCENT_COLOR))
        holder.binding.txtPhoneCode.setTextColor(
            HDSThemeColorHelper.getColorForKey(context,
                context.getString(R.string.PRIMARY_FONT_COLOR)))


        if (filteredTimezones[position].isSelected==true){
            holder.binding.selectedItem.visibility = View.VISIBLE
        }else{
            holder.binding.selectedItem.visibility = View.GONE
        }

        val onClickListener = AdapterPositionClickListener(this, position)

        holder.binding.txtContent.setOnClickListener(onClickListener)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectMatchingTimezone(timezoneToSelect: String?) {
        if (!timezoneToSelect.isNullOrEmpty()) {
            var selectedTimezone: Timezone? = null
            // Each entry's flag is cleared just before its own test, so every matching entry stays
            // flagged while selectedTimezone ends as the last match. If two descriptions contain
            // the text, both show as selected and the later one is reported. Entries outside the
            // current filter keep their old flags.
            filteredTimezones.forEach { timezone ->
                timezone.isSelected = false
                timezone.description?.let { description ->
                    if (description.contains(timezoneToSelect)) {
                        selectedTimezone = timezone
                        selectedTimezone?.isSelected = true

                    }
                }
            }

            onItemSelected(selectedTimezone)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class TimezoneFilter : Filter() {
        /**
         * An empty query returns allTimezones itself. Otherwise lowercasing uses the default
         * locale, and entries with a null description never match.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = if (charSequence.toString().isEmpty()) {
                allTimezones
            } else {
                ArrayList<Timezone>().apply {
                    allTimezones.forEach { descriptionItem ->
                        if (descriptionItem.description?.lowercase()?.contains(
                                charSequence.toString().lowercase()
                            ) == true
                        ) {
                            add(descriptionItem)
                        }
                    }
                }
            }

            return FilterResults().apply { values = result }
        }

        /**
         * The size is reported before the redraw; for example, it is 0 when the query matches
         * nothing.
         */
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            filteredTimezones = filterResults?.values as ArrayList<Timezone>
            onListSizeChanged(filteredTimezones.size)
            notifyDataSetChanged()
        }
    }
}
