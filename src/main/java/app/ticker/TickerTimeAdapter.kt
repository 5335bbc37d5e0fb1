/*
 * Shows a list of integers as text cells in a RecyclerView, each drawn in the colour passed to the
 * adapter. onCreateViewHolder inflates a layout whose root is a TextView, and onBindViewHolder
 * colours it and writes the padded value into it. ListAdapter diffs new lists with DIFF_CALLBACK,
 * which compares items by plain equality.
 */
package app.ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.tasks.TickerTimeBinding
import com.torritra.amcoe2023.R
import java.util.Objects

class TickerTimeAdapter(val textColor: Int) :
    ListAdapter<Int, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    inner class TimeViewHolder(val binding: TickerTimeBinding) :
        RecyclerView.ViewHolder(binding.root as TextView) {
        val timeView: TextView = binding.root as TextView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timeHolder = holder as TimeViewHolder

        timeHolder.timeView.setTextColor(textColor)

        val time = getItem(position)

        (timeHolder.binding.root as TextView).text = if (time.toString().length < 2) "0${time}" else "$time"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_default_ticker_time, parent, false)
        Objects.requireNonNull(view, "rootView")
        // The cast requires the layout's root to be a TextView, because binding later reads the
        // text and colour from that root.
        return TimeViewHolder(TickerTimeBinding(view as TextView))
    }

    companion object {
        /**
         * Items are bare ints, so identity and contents are the same test, and two equal values
         * count as the same item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {

            override fun areItemsTheSame(old: Int, new: Int): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: Int, new: Int): Boolean {
                return old == new
            }
        }
    }
}
