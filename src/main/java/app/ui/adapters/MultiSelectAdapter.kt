/*
 * Shows a list of strings as labelled rows, each with an icon whose click is handed to a
 * PairClickListener built from the row holder and this adapter. Every row gets the same
 * accent-tinted background, whatever its text.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultiSelectItemBinding
import com.google.android.exoplayer2.ui.PairClickListener
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class MultiSelectAdapter (
    private var context: Context,
    var items: ArrayList<String>,
    val updateSelectedCount: () -> Unit
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MultiSelectHolder(val binding: MultiSelectItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int = items.size

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MultiSelectItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MultiSelectHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MultiSelectHolder

        if (items.isNotEmpty()){
            val item = items[position]

            holder.binding.labelText.text = item

            // A new drawable is built on every bind. The 1 is passed as a raw value, while the
            // corner value comes from a dimension resource.
            holder.binding.contentLayout.background = BackgroundDrawableBuilder.build(
                HDSThemeColorHelper.getColorForKey(context,
                    context.getString(R.string.ACCENT_COLOR_PRESSED_10)),
                context.resources.getDimension(R.dimen._8sdp),
                1,
                HDSThemeColorHelper.getAccentColor(context, 0),
                0
            )

            // Each bind sets a new listener, replacing the one left from the row's previous item.
            holder.binding.iconImage.setOnClickListener(PairClickListener(holder, this))
        }

    }
}
