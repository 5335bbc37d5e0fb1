/*
 * Binds event cards that show name, address, a start–end date range and a banner image, and
 * reports a tap on the action button through onItemClick. The caller may replace or null the items
 * list. A null list counts as empty, and each field read through it falls back to null or 0L. The
 * banner is loaded with one drawable used as both placeholder and error image.
 */
package app.events.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import com.torritra.utils.GlideHelper
import app.databinding.ProfileCardBinding2
import app.util.DateFormatter

class OngoingEventAdapter(
    var context: Context,
    val onItemClick: (EventListItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable, so getItemCount returns 0 when it is null.
     */
    @JvmField var items: MutableList<EventListItem>? = mutableListOf()


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class OngoingEventViewHolder(
        val binding: ProfileCardBinding2
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever creates OngoingEventViewHolder.
         */
        val binding = (holder as OngoingEventAdapter.OngoingEventViewHolder).binding

        binding.statusLabel.text = items?.get(position)?.name
        binding.roleLabel.text = items?.get(position)?.address
        /**
         * Start and end are each formatted separately, with a different final flag, and joined
         * with " - ". A missing time formats as 0L.
         */
        binding.nameLabel.text = "${
            DateFormatter.formatDate(
                items?.get(position)?.startTimeMilli ?: 0L,
                context,
                false
            )
        } - ${DateFormatter.formatDate(items?.get(position)?.endTimeMilli ?: 0L, context, true)}"
        /**
         * For organiserId 7 and bannerImage "b.jpg" this is cdnUrl +
         * "banner/community_banner/7/1036/b.jpg". Missing values appear as "null".
         */
        val imageUrl =
            "${Store.cdnUrl}banner/community_banner/${items?.get(position)?.organiserId}/1036/${items?.get(position)?.bannerImage}"
        GlideHelper.loadWithOptions(
            binding.avatarImage,
            binding.avatarImage.context,
            imageUrl,
            GlideHelper.createRequestOptions(
                placeholderRes = R.drawable.ic_event_list_cover,
                errorRes = R.drawable.ic_event_list_cover
            )
        )

        binding.actionButton.setOnClickListener {
            // items!! throws if the list was set to null after this card was bound.
            onItemClick(items!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OngoingEventViewHolder(
            ProfileCardBinding2.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }
}
