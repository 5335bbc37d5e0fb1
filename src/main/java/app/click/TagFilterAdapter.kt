/*
 * Shows each tag as a row with its title and a check icon that is visible only for a selected tag.
 * A click clears the selection of every tag, marks the clicked tag, redraws all rows and passes
 * the tag's type to the listener. The selection lives in the Tags objects of the caller's list,
 * which this adapter changes in place.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCaptionBinding
import app.listeners.ContestFilterListener
import com.torritra.amcoe2023.R
import com.torritra.models.Tags

/**
 * The contest type chips of the contest list. The selected chip shows its check mark; a click
 * selects that chip and hands its type to the listener, which reloads the list.
 */
class TagFilterAdapter(
    val context: Context,
    val tags: ArrayList<Tags>,
    private val listener: ContestFilterListener
) : RecyclerView.Adapter<TagFilterAdapter.TagViewHolder>() {

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: ImageCaptionBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_filter_row_layout, parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.txtTitle.text = tag.title
        holder.binding.imgIcon.visibility = if (tag.isSelected) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // Clearing every tag before marking the clicked one leaves exactly one tag selected
            // after any click, even when several were selected before.
            for (item in tags) {
                item.isSelected = false
            }
            tag.isSelected = true
            // The position of the previously selected tag is not tracked, so every row is redrawn
            // to hide its check icon.
            notifyDataSetChanged()
            // A tag with a null type is passed on as an empty string.
            listener.onContestTypeSelected(tag.type ?: "")
        }
    }

    class TagViewHolder(val binding: ImageCaptionBinding) : RecyclerView.ViewHolder(binding.root)
}
