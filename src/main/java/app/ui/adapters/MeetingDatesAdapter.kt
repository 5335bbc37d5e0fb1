/*
 * Shows meeting dates as a row of items, each with a month-date caption over a day label, where
 * the selected date is drawn filled and the others only outlined. Selection lives in two places:
 * each MeetingDates.isSelected flag and the adapter's selectedPosition. Binding reads the flag and
 * records the position, and a tap clears the old flag, sets the new one, notifies the listener and
 * rebinds everything. Colors default to app resources unless the host activity, which must be an
 * EventBaseActivity, reports multiskin support, in which case they come from the theme.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBinding
import app.listeners.MeetingDateClickListener
import app.ui.base.EventBaseActivity
import app.util.DateFormatter
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import com.torritra.models.MeetingDates
import java.util.ArrayList

class MeetingDatesAdapter(
    private val meetingDates: ArrayList<MeetingDates>,
    size: String,
    private val activity: Activity,
    private val context: Context,
    private val listener: MeetingDateClickListener
) : RecyclerView.Adapter<MeetingDatesAdapter.ViewHolder>() {

    /**
     * Stays -1 until a selected item is bound or a date is tapped. Binding sets it too, so it only
     * covers items bound so far.
     */
    var selectedPosition: Int = -1

    override fun getItemCount() = meetingDates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-recyclable holders are not returned to the pool for reuse at other positions, so the
        // margins set below stay with the holder they were computed for.
        holder.setIsRecyclable(false)
        val date = meetingDates[position]

        // The !! throws NullPointerException if meetingOpenSlotsDate or its date is null, so every
        // item needs a date.
        val monthDateStr = DateFormatter.getMonthDateString(
            date.meetingOpenSlotsDate?.date!!,
            context, false
        )
        val dayDaystr = DateFormatter.getDayString(
            date.meetingOpenSlotsDate?.date!!,
            context, false
        )
        var textColor = ContextCompat.getColor(context, R.color.appColor)
        var labelPlainColor = ContextCompat.getColor(context, R.color.color_e0e0e0)
        var labelSelectedColor = ContextCompat.getColor(context, R.color.white)

        // This cast throws ClassCastException if the activity passed in is not an
        // EventBaseActivity.
        if ((activity as EventBaseActivity<*>).isMultiskinSupported())  {
            textColor = HDSThemeColorHelper.getPrimaryColor(context)
            labelPlainColor = HDSThemeColorHelper.getPrimaryFontColor(context)
            labelSelectedColor = HDSThemeColorHelper.getAccentColor(context, 0)
        }
        holder.binding!!.apply {

            // The formatter may return null, and an empty string then keeps the text view from
            // showing stale text.
            captionText.text = monthDateStr ?: ""
            bodyText.text = dayDaystr ?: ""

            if (date.isSelected) {
                // Binding also records the selection, so the tap handler can clear this item's
                // flag later.
                selectedPosition = holder.absoluteAdapterPosition
                bodyText.background = BackgroundDrawableBuilder(context).apply {
                    setCornerRadius(context.resources.getDimension(R.dimen._500sdp))
                    setStrokeWidth(1)
                    setStrokeColor(labelSelectedColor)
                    // Fill and stroke share one color, so the selected day appears as a solid
                    // shape with no visible outline.
                    setBackgroundColor(labelSelectedColor)
                }.build()
                // Selected text uses the computed text color, which follows the theme when
                // multiskin is on.
                bodyText.setTextColor(textColor)
            } else {
                bodyText.background = BackgroundDrawableBuilder(context).apply {
                    setCornerRadius(context.resources.getDimension(R.dimen._500sdp))
                    setStrokeWidth(1)
                    setStrokeColor(labelPlainColor)
                    // An unselected day shows only its outline.
                    setBackgroundColor(Color.TRANSPARENT)
                }.build()
                // Unselected text shares the outline color, so the label and its border match.
                bodyText.setTextColor(labelPlainColor)
            }

            // The cast requires container to sit inside a RelativeLayout in
            // layout_meeting_date_with_day; any other parent throws ClassCastException.
            val layoutParams =
                (container.layoutParams as RelativeLayout.LayoutParams)

            // The first and last items get a wider outer margin
            if (itemCount == 1){

                // A single item gets 12dp on both sides and 6dp top and bottom. At density 2.0,
                // 12dp becomes 24px and 6dp becomes 12px, and toInt truncates any fraction.
                layoutParams.marginEnd = context.resources.let { resources ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f, resources.displayMetrics).toInt()
                }
                layoutParams.marginStart = context.resources.let { resources ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f, resources.displayMetrics).toInt()
                }

                layoutParams.topMargin = context.resources.let { resources ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f, resources.displayMetrics).toInt()
                }
                layoutParams.bottomMargin = context.resources.let { resources ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f, resources.displayMetrics).toInt()
                }

            }else{
                // The first of several items gets 12dp at its start and 6dp at its end, so the
                // 12dp outer edge matches the single-item case.
                if(holder.absoluteAdapterPosition == 0) {
                    layoutParams.marginEnd = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }
                    layoutParams.marginStart = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f, resources.displayMetrics).toInt()
                    }

                    layoutParams.topMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }
                    layoutParams.bottomMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }
                }else if (holder.absoluteAdapterPosition == itemCount - 1){

                    // The last item mirrors the first, with 12dp at its end and 6dp at its start.
                    layoutParams.marginEnd = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f, resources.displayMetrics).toInt()
                    }
                    layoutParams.marginStart = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }

                    layoutParams.topMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }
                    layoutParams.bottomMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }


                }else {

                    // Middle items get 6dp on each side, so two neighbours end up 6 + 6 = 12dp
                    // apart, the same as the outer edges.
                    layoutParams.marginEnd = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }

                    layoutParams.marginStart = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }

                    layoutParams.topMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }

                    layoutParams.bottomMargin = context.resources.let { resources ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            6f, resources.displayMetrics).toInt()
                    }

                }

            }
        }
        // The callback gets no position or date, so the tapped date is recorded here as the
        // selected one (selectedPosition and its flag) before the listener is told.
        holder.itemView.setOnClickListener {
            if (selectedPosition != -1) meetingDates[selectedPosition].isSelected = false
            // absoluteAdapterPosition is read at tap time rather than the bound position, so the
            // index follows the holder's current place in the adapter.
            selectedPosition = holder.absoluteAdapterPosition
            meetingDates[selectedPosition].isSelected = true
            // The listener runs after the flags are updated but before the redraw, so it sees the
            // new selection in meetingDates while the old views are still on screen.
            listener.onDateSelected()
            // A full rebind repaints every item, and that is what moves the filled background from
            // the old date to the new one.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // With a null parent, the root's XML layout attributes are not turned into LayoutParams,
        // so RecyclerView gives the root default ones when it attaches it.
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_meeting_date_with_day,
            null,
            false
        )

        return ViewHolder(view)
    }

    inner class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws ClassCastException unless the inflated layout's binding is
         * ContentBinding, and the field is nullable even though it is always set here.
         */
        var binding: ContentBinding? = binding as ContentBinding
    }
}
