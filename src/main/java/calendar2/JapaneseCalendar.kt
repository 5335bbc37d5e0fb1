/*
 * Implements a calendar whose year, month and day fields mirror a backing calendar:
 * refreshFromCalendar copies the calendar into the fields, and applyToCalendar copies the fields
 * back. Month lengths, day-of-year and date lookup read CalendarTables, choosing the leap or
 * common table by the rule "divisible by 4, not by 100 unless by 400". Month and weekday names
 * come from Japanese tables when the locale language is ja, which is the default, and from the
 * plain tables otherwise.
 */
package calendar2

import com.aminography.primecalendar.common.CalendarType
import base.AbstractCalendar
import date.CalendarDate
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_WEEK_IN_MONTH
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Calendar.WEEK_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Locale
import java.util.TimeZone

class JapaneseCalendar @JvmOverloads constructor(timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale("ja")) : AbstractCalendar(timeZone, locale) {
    /**
     * Property initializers set the backing field without running this setter, so the Sunday
     * default reaches the calendar only through the init block.
     */
    private var internalFirstDayOfWeek: Int = Calendar.SUNDAY
        set(value) {
            field = value
            calendar.firstDayOfWeek = value
        }

    init {
        // refresh (year, month, day) from calendar just after init internal calendar
        refreshFromCalendar()

        // correct the firstDayOfWeek
        calendar.firstDayOfWeek = internalFirstDayOfWeek
    }

    override val calendarType: CalendarType
        get() = CalendarType.JAPANESE

    override val firstDayOfWeek: Int
        get() = internalFirstDayOfWeek

    /**
     * month is the 0-based Calendar.MONTH value and indexes the tables directly. For example, 2024
     * is leap, 1900 is not (divisible by 100 but not by 400), and 2000 is (divisible by 400).
     */
    override val daysInMonth: Int
        get() = if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
            CalendarTables.leapMonthLengths[month] else CalendarTables.monthLengths[month]

    /**
     * Uses the argument rather than the instance year; entry 12 of the accumulated table is taken
     * as the whole year's length.
     */
    override fun getDaysInYear(year: Int): Int {
        return if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
            CalendarTables.leapAccumulatedDays[12] else CalendarTables.accumulatedDays[12]
    }

    /**
     * Adds day to the accumulated entry for the current month, so it reads the fields, not the
     * calendar.
     */
    override val dayOfYear: Int
        get() {
            return year.let {
                val isLeapYear = (it % 4 == 0 && it % 100 != 0) || (it % 400 == 0)
                if (isLeapYear) CalendarTables.leapAccumulatedDays[month] else CalendarTables.accumulatedDays[month]
            } + day
        }

    /**
     * A new HashMap keyed by Calendar field constants is built on every read.
     */
    override val minimums: Map<Int, Int>
        get() = hashMapOf(
                WEEK_OF_YEAR to 1,
                WEEK_OF_MONTH to 0,
                DAY_OF_MONTH to 1,
                DAY_OF_YEAR to 1,
                DAY_OF_WEEK_IN_MONTH to 1
        )

    override val maximums: Map<Int, Int>
        get() = hashMapOf(
                WEEK_OF_YEAR to 53,
                WEEK_OF_MONTH to 6,
                DAY_OF_MONTH to 31,
                DAY_OF_YEAR to 366,
                DAY_OF_WEEK_IN_MONTH to 6
        )

    override val monthName: String
        get() = run {
            if (locale.language == "ja") CalendarTables.japaneseMonthNames[month]
            else {
                CalendarTables.monthNames[month]
            }
        }

    /**
     * Reads the weekday from the backing calendar, so field changes show here only after
     * applyToCalendar. Sunday to Friday index the tables by their Calendar constant, 1 to 6, while
     * Saturday reads index 0, and any other value throws IllegalArgumentException.
     */
    override val weekdayName: String
        get() = run {
            when (calendar.get(DAY_OF_WEEK)) {
                SUNDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[SUNDAY]
                else CalendarTables.weekdayNames[SUNDAY]
            }
                MONDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[MONDAY]
                else CalendarTables.weekdayNames[MONDAY]
            }
                TUESDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[TUESDAY]
                else CalendarTables.weekdayNames[TUESDAY]
            }
                WEDNESDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[WEDNESDAY]
                else CalendarTables.weekdayNames[WEDNESDAY]
            }
                THURSDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[THURSDAY]
                else CalendarTables.weekdayNames[THURSDAY]
            }
                FRIDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[FRIDAY]
                else CalendarTables.weekdayNames[FRIDAY]
            }
                SATURDAY -> {
                if (locale.language == "ja")
                    CalendarTables.japaneseWeekdayNames[0]
                else CalendarTables.weekdayNames[0]
            }
                else -> throw IllegalArgumentException()
            }
        }

    /**
     * Call this after changing the calendar directly so that field-based properties such as
     * daysInMonth stay current.
     */
    override fun refreshFromCalendar() {
        year = calendar[YEAR]
        month = calendar[MONTH]
        day = calendar[DAY_OF_MONTH]
    }

    override fun applyToCalendar() {
        calendar.set(year, month, day)
    }

    /**
     * Goes through the private property so the stored value and the calendar's firstDayOfWeek
     * change together.
     */
    override fun setFirstDayOfWeek(firstDayOfWeek: Int) {
        this.internalFirstDayOfWeek = firstDayOfWeek
    }

    override fun getDaysInMonth(year: Int, month: Int): Int {
        return if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
            CalendarTables.leapMonthLengths[month] else CalendarTables.monthLengths[month]
    }

    /**
     * Picks the month i with monthTable[i] < dayOfYear <= monthTable[i + 1] and subtracts
     * monthTable[month] to get the day. For d between entries k and k+1 the result is month k, day
     * d - monthTable[k]. If nothing matches, month stays 0.
     */
    override fun getDate(year: Int, dayOfYear: Int): CalendarDate {
        val isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
        val monthTable = if (isLeapYear) CalendarTables.leapAccumulatedDays else CalendarTables.accumulatedDays

        var month = 0
        for (i in monthTable.indices) {
            if (dayOfYear > monthTable[i] && dayOfYear <= monthTable[i + 1]) {
                month = i
            }
        }

        val day = dayOfYear - monthTable[month]

        return CalendarDate(year, month, day)
    }
}
