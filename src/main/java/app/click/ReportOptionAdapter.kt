/*
 * Shows report reasons as radio buttons and keeps the choice in each Tags item's isSelected flag.
 * A click clears every flag, sets the tapped item's flag and redraws all rows. getSelectedTitle
 * then reads the first selected item and swaps the generic other option for the OTHERS string.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioButtonBinding
import app.feed2.StringResourceMatcher
import com.torritra.amcoe2023.R
import com.torritra.models.feeds.Tags

class ReportOptionAdapter(
    @JvmField
    var context: Context,
    @JvmField
    val options: ArrayList<Tags>,
    @JvmField
    val onValueSelected: (String) -> Unit
) : RecyclerView.Adapter<ReportOptionAdapter.ReportOptionViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ReportOptionViewHolder, position: Int) {
        if (options.isNotEmpty()) {
            val model = options[position]
            holder.binding.radioButton.text = model.title
            // The checked state comes only from the model, so a recycled button shows its new
            // item's flag.
            holder.binding.radioButton.isChecked = model.isSelected
            // The loop clears every item before the tapped one is set, and notifyDataSetChanged
            // re-binds all rows so the previously checked button turns off. Example: B is selected
            // and D is tapped, so B becomes false and D true.
            holder.binding.radioButton.setOnClickListener { radioButton ->
                for (index in options.indices) {
                    options[index].isSelected = false
                }

                model.isSelected = true
                notifyDataSetChanged()

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportOptionViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: RadioButtonBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_report_option, parent, false)
        return ReportOptionViewHolder(binding)
    }

    /**
     * Returns the title of the first selected item. If that title matches REPORT_USER_OTHER_OPTION
     * according to StringResourceMatcher, the OTHERS string is returned instead. With nothing
     * selected the result is an empty string.
     */
    fun getSelectedTitle(): String {
        for (i in options.indices) {
            if (options[i].isSelected) {
                if (StringResourceMatcher.matchesResource(
                        context,
                        com.torritra.amcoe2023.R.string.REPORT_USER_OTHER_OPTION,
                        options[i].title
                    )
                ) {
                    return context.resources.getString(R.string.OTHERS)
                }
                return options[i].title
            }
        }
        return ""
    }

    inner class ReportOptionViewHolder(val binding: RadioButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
