package base

import com.aminography.primecalendar.common.CalendarType
import date.CalendarDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Base of the calendars: wraps a GregorianCalendar in the given zone and locale and keeps the
 * calendar's own year, month (zero-based) and day, which subclasses copy from the wrapped calendar
 * (refreshFromCalendar) and write back to it (applyToCalendar).
 */
abstract class AbstractCalendar(timeZone: TimeZone, val locale: Locale) {

    val calendar: Calendar = GregorianCalendar(timeZone, locale)

    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    abstract val calendarType: CalendarType
    abstract val firstDayOfWeek: Int
    abstract val daysInMonth: Int
    abstract val dayOfYear: Int
    abstract val minimums: Map<Int, Int>
    abstract val maximums: Map<Int, Int>
    abstract val monthName: String
    abstract val weekdayName: String

    abstract fun getDaysInYear(year: Int): Int
    abstract fun getDaysInMonth(year: Int, month: Int): Int
    abstract fun getDate(year: Int, dayOfYear: Int): CalendarDate
    abstract fun setFirstDayOfWeek(firstDayOfWeek: Int)
    abstract fun refreshFromCalendar()
    abstract fun applyToCalendar()
}
