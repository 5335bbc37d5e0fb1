/*
 * Keeps year, zero-based month and day in fields and mirrors them to and from the
 * java.util.Calendar held by AbstractCalendar. refreshFromCalendar copies the three fields out of
 * it, and applyToCalendar writes them back. Month lengths, day of year, year length and the date
 * for a day number all come from the shared common and leap tables. The leap table is chosen for
 * years divisible by 4 but not by 100, and for years divisible by 400. The first day of the week
 * is stored both here and on the wrapped calendar.
 */
package calendar

import base.AbstractCalendar
import calendar2.CalendarTables.accumulatedDays as COMMON_CUMULATIVE_DAYS
import calendar2.CalendarTables.monthLengths as COMMON_MONTH_LENGTHS
import calendar2.CalendarTables.leapAccumulatedDays as LEAP_CUMULATIVE_DAYS
import calendar2.CalendarTables.leapMonthLengths as LEAP_MONTH_LENGTHS
import com.aminography.primecalendar.common.CalendarType
import date.CalendarDate
import java.util.Locale
import java.util.TimeZone

internal class CivilCalendar(zone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()) :
    AbstractCalendar(zone, locale) {

    /**
     * Starts as Sunday and is the value firstDayOfWeek reports; setFirstDayOfWeek keeps it equal
     * to the wrapped calendar's setting.
     */
    private var internalFirstDayOfWeek = java.util.Calendar.SUNDAY

    /**
     * Copies year, month and day from calendar so the fields are valid before first use.
     */
    init {
        refreshFromCalendar()
        calendar.firstDayOfWeek = internalFirstDayOfWeek
    }

    override fun refreshFromCalendar() {
        year = calendar[java.util.Calendar.YEAR]
        month = calendar[java.util.Calendar.MONTH]
        day = calendar[java.util.Calendar.DAY_OF_MONTH]
    }

    override fun applyToCalendar() {
        // The indexed assignment calls Calendar.set(year, month, day), so month stays zero-based,
        // as it was read from Calendar.MONTH.
        calendar[year, month] = day
    }

    /**
     * A new map is built on every read; maximums works the same way.
     */
    override val minimums: Map<Int, Int> get() {
        return mapOf(
            java.util.Calendar.WEEK_OF_YEAR to 1,
            java.util.Calendar.WEEK_OF_MONTH to 0,
            java.util.Calendar.DAY_OF_MONTH to 1,
            java.util.Calendar.DAY_OF_YEAR to 1,
            java.util.Calendar.DAY_OF_WEEK_IN_MONTH to 1
        )
    }

    override val maximums: Map<Int, Int> get() {
        return mapOf(
            java.util.Calendar.WEEK_OF_YEAR to 53,
            java.util.Calendar.WEEK_OF_MONTH to 6,
            java.util.Calendar.DAY_OF_MONTH to 31,
            java.util.Calendar.DAY_OF_YEAR to 366,
            java.util.Calendar.DAY_OF_WEEK_IN_MONTH to 6
        )
    }

    override fun setFirstDayOfWeek(firstDay: Int) {
        internalFirstDayOfWeek = firstDay
        calendar.firstDayOfWeek = firstDay
    }

    /**
     * The month and weekday names are read from the wrapped calendar in this object's locale. They
     * reflect that calendar's state, not the fields, until applyToCalendar runs.
     */
    override val monthName: String get() = calendar.getDisplayName(
        java.util.Calendar.MONTH,
        java.util.Calendar.LONG,
        locale
    )

    override val weekdayName: String get() = calendar.getDisplayName(
        java.util.Calendar.DAY_OF_WEEK,
        java.util.Calendar.SHORT,
        locale
    )

    /**
     * Uses this object's own year and month. For example, 1900 is common (divisible by 100 but not
     * by 400), while 2000 and 2024 are leap years.
     */
    override val daysInMonth: Int get() = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
        LEAP_MONTH_LENGTHS[month]
    } else {
        COMMON_MONTH_LENGTHS[month]
    }

    /**
     * Same rule applied to the arguments; month indexes the tables from 0.
     */
    override fun getDaysInMonth(year: Int, month: Int): Int = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
        LEAP_MONTH_LENGTHS[month]
    } else {
        COMMON_MONTH_LENGTHS[month]
    }

    override val firstDayOfWeek: Int get() = internalFirstDayOfWeek

    /**
     * Days in the months before the current one, plus the day number.
     */
    override val dayOfYear: Int get() = (if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
        LEAP_CUMULATIVE_DAYS[month]
    } else {
        COMMON_CUMULATIVE_DAYS[month]
    }) + day

    override fun getDaysInYear(year: Int): Int = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
        // Entry 12, one past the last month, gives the length of the whole year.
        LEAP_CUMULATIVE_DAYS[12]
    } else {
        COMMON_CUMULATIVE_DAYS[12]
    }

    override fun getDate(year: Int, dayOfYear: Int): CalendarDate {
        val cumulative: IntArray = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) LEAP_CUMULATIVE_DAYS else COMMON_CUMULATIVE_DAYS
        var month = 0
        // Finds the month whose cumulative day range contains the given day
        cumulative.forEachIndexed { index, day ->
            if (dayOfYear > day && dayOfYear <= cumulative[index + 1]) {
                month = index
            }
        }
        // If no range matched, month stays 0 and the day is counted from cumulative[0].
        val dayOfMonth: Int = dayOfYear - cumulative[month]
        return CalendarDate(year, month, dayOfMonth)
    }

    override val calendarType: CalendarType get() {
        return CalendarType.CIVIL
    }
}
