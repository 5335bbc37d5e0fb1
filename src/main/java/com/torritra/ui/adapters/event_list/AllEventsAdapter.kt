/*
 * Binds a list of event items into RecyclerView cards that show the name, the address, a start–end
 * time range, and either a remote logo or a text placeholder. The owner assigns `items` and
 * `listType` before notifying the adapter. Every bind reads the item at the given position from
 * `items`. Taps on the calendar icon or on the card body go back through `onItemClick`, with a
 * `ClickType` that tells them apart.
 */
package com.torritra.ui.adapters.event_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import app.databinding.EventCardBinding4
import extensions.hide
import extensions.show
import app.util.DateFormatter
import java.util.Date

class AllEventsAdapter(
    var context: Context,
    @JvmField val onItemClick: (event:EventListItem,clickType:ClickType) -> Unit
) :
    RecyclerView.Adapter<AllEventsAdapter.EventViewHolder>() {

    /**
     * Nullable; a null list gives zero items in `getItemCount`, and each field read in the bind
     * goes through safe calls, so a null item only leaves texts and ids null.
     */
    @JvmField var items: List<@JvmSuppressWildcards EventListItem>? = ArrayList()
    /**
     * Decides when the add-to-calendar icon appears; compared by enum name in `onBindViewHolder`.
     */
    @JvmField var listType: EventListType = EventListType.ALL

    /**
     * Tells the `onItemClick` receiver which part of a card was tapped.
     */
    enum class ClickType{
        ADD_EVENT_TO_CALENDER,
        NAVIGATE_TO_NEXT
    }

    inner class EventViewHolder(val binding:EventCardBinding4) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val eventCardBinding: EventCardBinding4 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_all_events, parent, false
        )
        return EventViewHolder(eventCardBinding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.binding.apply {

            // Upcoming lists always show the icon. Other lists show it only when the event start
            // is after now. A missing start time falls back to 0, the epoch, which is in the past,
            // so the icon is hidden.
            if (listType.name != EventListType.UPCOMING.name){
                if (Date(items?.get(position)?.startTimeMilli ?: 0L).after(Date())){
                    ivEventToCalender.show()
                }else{
                    ivEventToCalender.hide()
                }
            }else{
                ivEventToCalender.show()
            }

            dateText.text = items?.get(position)?.name
            subtitleText.text =
                items?.get(position)?.address

            // The start is formatted with `false` and the end with `true` as `DateFormatter`'s
            // third argument, then joined as "start - end". The same string later supplies the
            // placeholder text.
            val timeAndDate = StringBuilder()
                .append(
                    DateFormatter.formatDate(
                        items?.get(position)?.startTimeMilli ?: 0L,
                        context, false
                    )
                )
                .append(" - ")
                .append(
                    DateFormatter.formatDate(
                        items?.get(position)?.endTimeMilli ?: 0L,
                        context, true
                    )
                )
                .toString()

            titleText.text = timeAndDate

            // Built for every item but loaded only when `logoImage` is non-null; a null
            // `organiserId` would appear as the text null in the path.
            val url =
                "${Store.cdnUrl}logo/${items?.get(position)?.organiserId}/300/${items?.get(position)?.logoImage}"

            // Both branches set the frame background, the logo background colour and the
            // visibility of logo and text. This keeps a recycled card from keeping the other
            // branch's styling.
            if (items?.get(position)?.logoImage != null){
                ivEventLogo.show()
                frameLayout.show()
                frameLayout.background = ContextCompat.getDrawable(context,R.drawable.event_logo_background)
                ivEventLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.event_list_background))
                ivEventLogoText.hide()
                val imageView: ImageView = ivEventLogo
                val imageContext = imageView.context
                if (imageContext != null) {
                    // `DiskCacheStrategy.ALL` keeps both the fetched and the transformed image in
                    // Glide's disk cache.
                    Glide.with(imageContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }
            } else {
                frameLayout.background = ContextCompat.getDrawable(context,R.drawable.event_logo_background_placeholder)
                ivEventLogo.setBackgroundColor(ContextCompat.getColor(context, R.color.event_list_place_holder_background))
                frameLayout.hide()
                ivEventLogoText.show()
                // The placeholder shows the first two characters of the formatted time range, so
                // that string needs at least two characters.
                locationText.text = timeAndDate.substring(0,2)
            }

            // Both listeners look up `items` at this bound position when tapped, so they pass
            // whatever item sits there at tap time.
            ivEventToCalender.setOnClickListener {
                items?.get(position)?.let { onItemClick.invoke(it, ClickType.ADD_EVENT_TO_CALENDER) }
            }
            constraintLayout.setOnClickListener {
                items?.get(position)?.let { onItemClick.invoke(it, ClickType.NAVIGATE_TO_NEXT) }
            }
        }
    }
}
