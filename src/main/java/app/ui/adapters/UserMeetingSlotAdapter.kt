/*
 * Shows a user's quick meeting slots as rows, one for each entry in meetingResponse.quickSlots. A
 * slot with a start time shows a day label with its date in the first caption and the start and
 * end times in the second. An item flagged isViewMoreSlotItem hides both of those captions and
 * shows only the third. Tapping any row passes its slot to slotListener.onClose with true as the
 * last argument.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.DismissCallback
import app.context.ContextHelper
import app.databinding.CaptionRowBinding
import app.feed2.StringResourceMatcher
import app.ui.base.EventBaseActivity
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse

class UserMeetingSlotAdapter(
    var activity: Activity,
    var context: Context,
    val meetingResponse: UserMeetingResponse,
    val targetUserName: String,
    val targetUserId: String,
    val isSelfUser: Boolean,
    private val cameFrom: String,
    private val slotListener: DismissCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null slot list counts as zero rows, so onBindViewHolder is never called for it.
        return if (meetingResponse.quickSlots == null) 0 else meetingResponse.quickSlots!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val slotViewHolder = holder as SlotViewHolder
        if (meetingResponse.quickSlots != null && meetingResponse.quickSlots!!.isNotEmpty()) {
            // A null entry binds as an empty QuickSlotsItem. It has no start time, so its captions
            // are cleared and only visibility and the click listener are set for it.
            val quickSlot = meetingResponse.quickSlots!![position] ?: QuickSlotsItem()
            val colorWhite = ContextHelper.getColorCompat(context, R.color.white)
            val colorLightGray = ContextHelper.getColorCompat(context, R.color.color_e0e0e0)
            if ((activity as EventBaseActivity<*>).isMultiskinSupported()) {
                HDSThemeColorHelper.getPrimaryColor(context)
                HDSThemeColorHelper.getPrimaryFontColor(context)
            }
            val timeFormat = "d MMM"
            val yearFormat = "d MMM, yyyy"
            var formattedDate = ""
            // Captions are written only when a start time is present. Otherwise the first two
            // captions are cleared.
            if (quickSlot.meetingStartTimeMilli != null && quickSlot.meetingStartTimeMilli!!.isNotEmpty()) {
                // For today, the day label is always followed by the "d MMM" date, for example ",
                // 5 Mar" after the label.
                if (DateFormatter.isToday(quickSlot.meetingStartTimeMilli!!, context)) {
                    formattedDate =
                        "${DateFormatter.getDayLabel(context, quickSlot.meetingStartTimeMilli!!)}," + " ${
                            DateFormatter.formatDate(quickSlot.meetingStartTimeMilli!!.toLong(), timeFormat, context)
                        }"
                } else {
                    // For other days the label stands alone unless it equals the TOMORROW string.
                    // In that case it gets the fuller "d MMM, yyyy" date with the year.
                    formattedDate = DateFormatter.getDayLabel(context, quickSlot.meetingStartTimeMilli!!)

                    if (StringResourceMatcher.matchesResource(context, R.string.TOMORROW, formattedDate)) {
                        formattedDate = "${formattedDate}," + " ${
                            DateFormatter.formatDate(quickSlot.meetingStartTimeMilli!!.toLong(), yearFormat, context)
                        }"
                    }

                }
                slotViewHolder.binding.captionFirst.text = formattedDate
                // Both times must be numeric millisecond strings. The end time is also asserted
                // non-null whenever a start time exists, so a slot with a start time but a null
                // end time throws here.
                val meetingStartTime = DateFormatter.formatTime(quickSlot.meetingStartTimeMilli!!.toLong(), context)
                val meetingEndTime = DateFormatter.formatTime(quickSlot.meetingEndTimeMilli!!.toLong(), context)
                slotViewHolder.binding.captionSecond.text = "$meetingStartTime - $meetingEndTime"

            } else {
                slotViewHolder.binding.captionFirst.text = ""
                slotViewHolder.binding.captionSecond.text = ""
            }

            // Visibility is set on every bind, in both directions, so a holder reused from a
            // view-more row shows its first two captions again.
            if (quickSlot.isViewMoreSlotItem == true) {
                slotViewHolder.binding.captionSecond.visibility = View.INVISIBLE
                slotViewHolder.binding.captionFirst.visibility = View.INVISIBLE
                slotViewHolder.binding.captionThird.visibility = View.VISIBLE

            } else {
                slotViewHolder.binding.captionSecond.visibility = View.VISIBLE
                slotViewHolder.binding.captionFirst.visibility = View.VISIBLE
                slotViewHolder.binding.captionThird.visibility = View.GONE
            }

            // The listener captures the bound slot, including the empty substitute made for a null
            // entry.
            slotViewHolder.binding.layoutRoot.setOnClickListener { view ->
                slotListener.onClose(view, quickSlot, true)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent without attaching lets the row take layout parameters from the
        // RecyclerView while RecyclerView adds it itself.
        val binding: CaptionRowBinding = CaptionRowBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return SlotViewHolder(binding)
    }


    /**
     * The binding is exposed as a plain Java field, and every bound view is read through it.
     */
    class SlotViewHolder(@JvmField val binding: CaptionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The row's only view type. */
            const val DEFAULT_VALUE = 0
        }
    }
}
