/*
 * Forwards a long press on a calendar grid cell to the calendar's event handler as the Date held
 * at that position.
 */
package app.util

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

class CalendarLongClickListener(private val calendarView: CalendarView) :
    AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent:
        AdapterView<*>,
                                 view: View?, position: Int, id: Long
    ): Boolean {
        // Returning false leaves the long press unconsumed when no handler is set.
        val calendarHandler = calendarView.eventHandler
            ?: return false
        // Assumes every adapter item is a Date; any other type throws ClassCastException.
        val date = parent.getItemAtPosition(position) as Date
        calendarHandler.onDateLongClick(date)
        return true
    }
}
