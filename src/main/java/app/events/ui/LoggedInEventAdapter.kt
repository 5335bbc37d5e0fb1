/*
 * Shows logged-in events as cards and reports a tapped event through onItemClick. The caller fills
 * the public items list and sets selectedEventId; each bind reads both, so changes show only after
 * the adapter is notified. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder refills it on every reuse. The selected card gets a drawn background. A card
 * shows either the organiser logo or the first two characters of the formatted start time.
 */
package app.events.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.event_list.EventListItem
import app.databinding.CardItemBinding3
import extensions.hide
import extensions.show
import app.base2.ImageLoader
import app.util.DateFormatter

/**
 * context is used for theme colours, strings, inflation and time formatting, so it must outlive
 * the adapter's use.
 */
class LoggedInEventAdapter(
    var context: Context,
    var selectedEventId: Int,
    val onItemClick: (EventListItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position; callers mutate it directly and must notify the adapter after
     * each change.
     */
    @JvmField val items = mutableListOf<EventListItem>()


    override fun getItemCount(): Int {
        return items.size
    }

    inner class LoggedInEventViewHolder(
        val binding: CardItemBinding3
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The cast holds because onCreateViewHolder only ever creates LoggedInEventViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LoggedInEventAdapter.LoggedInEventViewHolder).binding
        // Highlight the currently selected event with a rounded, accent-stroked background
        if (items.get(position).id != null && items[position].id == selectedEventId)
            /**
             * The else branch must clear the background: holders are recycled, so a card once
             * bound as selected would keep its highlight.
             */
            binding.rootLayout.background =
                BackgroundDrawableBuilder.build(
                    HDSThemeColorHelper.getColorForKey(
                        context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ),
                    16f,
                    1,
                    HDSThemeColorHelper.getColorForKey(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    ),
                    0
                )
        else
            binding.rootLayout.background = null

        /**
         * A logo hides the title text, and the else branch restores it, so a recycled card never
         * shows both.
         */
        if (items.get(position).logoImage != null) {

            binding.thumbImage.show()
            binding.thumbImage.setBackgroundColor(
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )
            binding.titleText.hide()

            // For organiserId 42 and logoImage "a.png" this is cdnUrl + "logo/42/300/a.png"; a
            // null organiserId is written as "null".
            val logoUrl =
                "${Store.cdnUrl + "logo/${items.get(position).organiserId}/300/" + items.get(position).logoImage}"
            val logoContext = binding.thumbImage.context
            if (logoContext != null) {
                ImageLoader.load(
                    logoContext,
                    logoUrl
                ).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbImage)
            }

        } else {
            binding.thumbImage.hide()
            binding.titleText.show()
            // A null start time formats as 0L; if formatTime returned "09:30", the label would be
            // "09", and a result shorter than two characters makes substring throw.
            binding.titleText.text = (DateFormatter.formatTime(
                items.get(position).startTimeMilli?:0L,
                context
            )).substring(0, 2)
        }
        binding.valueText.text = items.get(position).name

        /**
         * The lambda captures the bind-time position, so it picks the right item only while items
         * is unchanged or the card is rebound.
         */
        binding.rootLayout.setOnClickListener {
            onItemClick.invoke(items[position])

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoggedInEventViewHolder(
            CardItemBinding3.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
