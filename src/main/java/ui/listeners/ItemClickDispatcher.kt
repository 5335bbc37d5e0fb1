package ui.listeners

import android.view.View
import android.widget.AdapterView
import app.ui.adapters.TagSuggestionsAdapter
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.utils.CalendarView

/**
 * Item click listener shared by the mention suggestion dropdown and the
 * calendar date grid; [kind] tells which of the two [target] is.
 */
class ItemClickDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : AdapterView.OnItemClickListener {

    /** For mention dropdown — populates the inline mention map on select. */
    constructor(target: CustomThemeMultiAutoCompleteTextView) : this(0, target)

    /** For date picker — fires onDateClick on the calendar's event handler. */
    constructor(target: CalendarView) : this(1, target)

    /**
     * Kind 0 reads the clicked item as DataX and kind 1 as java.util.Date. Any other item type
     * throws ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val sourceEditText = target as CustomThemeMultiAutoCompleteTextView
                val dataX = parent.getItemAtPosition(position) as DataX
                // The key is "@" + name + " ", so a name "Ana" gives "@Ana ". Picking the same
                // name again overwrites the earlier entry.
                sourceEditText.map["@" + dataX.name + " "] = dataX
                (parent.adapter as TagSuggestionsAdapter).clear()
            }
            else -> {
                val sourceCalendarView = target as CalendarView
                // Without an event handler the tap is ignored completely, and the selection
                // highlight does not move either.
                val eventHandler = sourceCalendarView.eventHandler ?: return
                val tappedDate = parent.getItemAtPosition(position) as java.util.Date
                // An empty cameFrom means date-picker mode, where the window applies. Otherwise
                // any date is accepted. Both branches fire the event, then move the selection and
                // redraw the grid.
                if (sourceCalendarView.cameFrom.isEmpty()) {
                    // Date-picker mode is constrained to [startMill, endMill];
                    // bail out before firing the event if the tapped date is
                    // outside that window.
                    if (sourceCalendarView.startMill > tappedDate.time ||
                        sourceCalendarView.endMill < tappedDate.time
                    ) {
                        // An out-of-range tap leaves the current selection unchanged.
                        return
                    }
                    eventHandler.onDateClick(tappedDate)
                    // The calendar adapter must be non-null here, or `!!` throws after the event
                    // has already fired.
                    sourceCalendarView.adapter!!.selectedPosition = position
                    sourceCalendarView.adapter!!.notifyDataSetChanged()
                } else {
                    eventHandler.onDateClick(tappedDate)
                    sourceCalendarView.adapter!!.selectedPosition = position
                    sourceCalendarView.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
