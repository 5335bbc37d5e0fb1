/*
 * Shows template thumbnails and marks a selected entry with a visible camera icon and a built
 * badge background. Position 0 is handled apart from the rest: it gets a stroke-colored badge and
 * a shown container instead of an image. Every later position loads a bitmap from the CDN
 * feed/default path by template name. Each holder keeps its Glide target, so a rebind clears the
 * earlier request before starting a new one and a late bitmap cannot land in a recycled badge.
 * Clicks go to ItemClickListener with this adapter, the position and the template.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarImageBinding
import app.network.NetworkUtils
import app.feed2.ItemClickListener
import app.listeners.TemplateSelectionListener
import com.bumptech.glide.Glide
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.TemplateVo

class TemplateAdapter
    (var context: Context?, var templates: ArrayList<TemplateVo>,
    val listener: TemplateSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return templates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TemplateViewHolder
        // Guards the indexed read below; with an empty list the holder is left untouched.
        if (templates.isNotEmpty()) {
            val feed = templates[position]
            // Selected entries show the icon and get a new badge background. Unselected ones
            // hide the icon and clear the badge background.
            if (feed.isSelected) {
                holder.binding.imCamera.visibility = View.VISIBLE
                holder.binding.imBadge.background = BackgroundDrawableBuilder.build(
                        ContextCompat.getColor(context!!, R.color.color_transparent),
                        context!!.resources.getDimension(R.dimen._11sdp),
                        1,
                        ContextCompat.getColor(context!!, R.color.appColor),
                        0)
            } else {
                holder.binding.imCamera.visibility = View.GONE
                holder.binding.imBadge.background = null
            }
            // The container is hidden on every bind and shown again only for position 0, so
            // recycled holders never keep it visible.
            NetworkUtils.hide(holder.binding.frContainer)
            // Cancels any load still aimed at this holder before a new one starts. The field is
            // then reset so a later clear does not reuse a finished target.
            context?.let { Glide.with(it).clear(holder.thumbTarget) }
            holder.thumbTarget = null
            // Position 0 replaces whatever badge background the selection branch set, so its look
            // does not depend on isSelected. It also skips the image load.
            if (position == 0) {
                holder.binding.imBadge.background = BackgroundDrawableBuilder.build(HDSThemeColorHelper.getColorForKey(context!!, context!!.getString(R.string.STATE_STROKE_80)),
                        context!!.resources.getDimension(R.dimen._11sdp),
                        context!!.resources.getDimension(R.dimen.dp1).toInt(),
                        HDSThemeColorHelper.getColorForKey(context!!, context!!.getString(R.string.STATE_STROKE_80)),
                        0)
                NetworkUtils.show(holder.binding.frContainer)
            } else {
                val imageURL = Store.cdnUrl + "feed/default/" + feed.name
                // The new target is stored on the holder so the next bind can clear it. With a
                // null context, no load starts.
                context?.let { holder.thumbTarget = Glide.with(it).asBitmap().load(imageURL).into(TemplateThumbTarget(holder)) }
            }
            // The listener keeps the position from bind time, so it stays correct only while the
            // list is not reordered without a rebind.
            holder.binding.imBadge.setOnClickListener(ItemClickListener(this, position, feed))
        }
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return TemplateViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.introduction_image_thumb_layout,
            parent,
            false))
  }

  class TemplateViewHolder(val binding: AvatarImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the Glide request started for this holder, or null when none is pending.
     */
    var thumbTarget: TemplateThumbTarget? = null

    companion object {
      const val defaultViewType = 0
    }


  }
}
