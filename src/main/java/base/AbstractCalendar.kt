package base

import calendar3.BaseCalendar
import com.aminography.primecalendar.common.CalendarType
import d2.CalendarDay
import date.CalendarDate
import java.util.Locale
import java.util.TimeZone

/**
 * The calendars' base (BaseCalendar) under the names the concrete calendars use: the wrapped
 * GregorianCalendar in the given zone and locale, and the calendar's own year, month (zero-based)
 * and day, which subclasses copy from the wrapped calendar (refreshFromCalendar) and write back to
 * it (applyToCalendar). BaseCalendar's members are these under their first-commit names.
 */
abstract class AbstractCalendar(timeZone: TimeZone, locale: Locale) : BaseCalendar(timeZone, locale) {

    abstract override val calendarType: CalendarType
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

    /** Days of the year up to this day (BaseCalendar counts weeks of the year with it). */
    override val leadingDays: Int get() = dayOfYear

    /** The date of a day of a year: column is the year, row the day of that year. */
    override fun getDay(column: Int, row: Int): CalendarDay? = getDate(column, row)

    override fun getTitle(): String? = weekdayName
    override fun getMonthLabel(): String? = monthName
    override fun refresh() = refreshFromCalendar()
    override fun update() = applyToCalendar()

    /** Days in a month: column is the year, row the zero-based month. */
    override fun getPosition(column: Int, row: Int): Int = getDaysInMonth(column, row)

    override fun selectDay(position: Int) = setFirstDayOfWeek(position)

    /** Days in the given year. */
    override fun getIndexOfDay(day: Int): Int = getDaysInYear(day)
}
