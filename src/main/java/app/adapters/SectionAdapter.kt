/*
 * Shows exhibitor sections, each with a label header, a see-all text and a nested vertical
 * exhibitor list. Binding hides the header when the label is empty and hides the nested area when
 * the section's list is empty. Each bind of a non-empty section creates a fresh
 * LinearLayoutManager and ExhibitorAdapter over that section's list.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerContainerBinding
import com.google.android.exoplayer2.ui.AdapterPositionClickListener
import com.torritra.amcoe2023.R
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import java.util.ArrayList

class SectionAdapter(
    var list: java.util.ArrayList<ExhibitorsItemWrapper>,
    val context: Context,
    sectionClickListener: SectionClickListener
) : RecyclerView.Adapter<SectionAdapter.SectionViewHolder?>() {

    var sectionClickListener: SectionClickListener
    private var savedListener: SectionClickListener

    interface SectionClickListener {
        fun onClick(category:String)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        if (list[position].label.isNotEmpty()) {
            holder.binding!!.firstLayout.visibility = View.VISIBLE
            holder.binding!!.firstText.setText(list[position].label)
            // The see-all text is the SEE_ALL_TITLE_RESULT string, with the label passed as its
            // format argument.
            holder.binding!!.secondText.setText(
                context.resources.getString(
                    R.string.SEE_ALL_TITLE_RESULT,
                list[position].label
                )
            )
            // The listener receives this adapter and the position captured at this bind.
            holder.binding!!.secondText.setOnClickListener(AdapterPositionClickListener(this, position))
        } else {
            // A recycled holder that showed a header has it hidden again here.
            holder.binding!!.firstLayout.visibility = View.GONE
        }
        if (list[position].list.isNotEmpty()) {
            holder.binding!!.secondLayout.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context)
            holder.binding!!.listView.layoutManager = layoutManager
            // The nested adapter is handed the section's own list object, so it reads the same
            // items rather than a copy.
            val adapter = ExhibitorAdapter(list[position].list, context)
            holder.binding!!.listView.adapter = adapter
        } else {
            holder.binding!!.secondLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = RecyclerContainerBinding.inflate(LayoutInflater.from(parent.context))
        return SectionViewHolder(binding)
    }

    inner class SectionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RecyclerContainerBinding?

        init {
            this.binding = binding as RecyclerContainerBinding
        }
    }

    init {
        this.sectionClickListener = sectionClickListener
        savedListener = sectionClickListener
    }
}
