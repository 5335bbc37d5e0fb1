/*
 * Shows a list of interest strings as caption labels, each on a rounded background with an
 * outline. onCreateViewHolder inflates the row layout and casts its binding to
 * CaptionLabelBinding, and onBindViewHolder puts the string into captionView and builds a fresh
 * background drawable on every bind. The constructor list is assigned by reference, not copied, so
 * later changes to it show up here only after the adapter is notified.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaptionLabelBinding
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder

class InterestAdapter(
    var context: Context,
    interest: ArrayList<String>
) : RecyclerView.Adapter<InterestAdapter.ViewHolder>() {
    var interests: ArrayList<String> = ArrayList()

    init {
        interests = interest
    }

    override fun getItemCount(): Int {
        return interests.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!interests.isNullOrEmpty()) {
            var interestStr: String = interests.get(position)
            // The fill and stroke both use the color for the STATE_HOVER_90 key, so the outline
            // blends into the fill.
            var backgroundColor:Int=HDSThemeColorHelper.getColorForKey(
                context, context.resources.getString(R.string.STATE_HOVER_90))
            var strokeWidth:Float=context.resources.getDimension(R.dimen._1sdp)
            var strokeColor:Int= HDSThemeColorHelper.getColorForKey(
                context, context.resources.getString(R.string.STATE_HOVER_90))
            holder.binding.captionView.setText(interestStr)
            var drawable:Drawable= BackgroundDrawableBuilder(context).apply {
                setCornerRadius(context.resources.getDimension(R.dimen._3sdp))
                setBackgroundColor(backgroundColor)
                // The stroke width is kept as a float dimension in pixels and truncated here, so
                // 2.75px becomes 2px.
                setStrokeWidth(strokeWidth.toInt())
                setStrokeColor(strokeColor)
            }.build()

            holder.binding.captionView.background=drawable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_item_interest,
                parent,
                false
            )
        // The cast throws ClassCastException unless the layout's generated binding is
        // CaptionLabelBinding.
        return ViewHolder(view as CaptionLabelBinding)
    }

    inner class ViewHolder(val binding: CaptionLabelBinding) : RecyclerView.ViewHolder(binding.root)

}
