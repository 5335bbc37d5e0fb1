package d2

import calendar.CivilCalendar
import calendar2.JapaneseCalendar
import calendar3.BaseCalendar
import com.aminography.primecalendar.common.CalendarType

/** Makes a calendar of a kind, set to now in the default zone; no kind gives the civil one. */
object CalendarFactory {
    @JvmStatic
    fun create(type: CalendarType?): BaseCalendar = when (type) {
        CalendarType.JAPANESE -> JapaneseCalendar()
        else -> CivilCalendar()
    }
}
