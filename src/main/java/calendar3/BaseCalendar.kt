/*
 * Abstract calendar wrapper that uses a GregorianCalendar for date arithmetic and keeps separate
 * day, month and year fields for month grid sizing. Subclasses supply the calendar type, first
 * weekday, month length, leading days and the mapping between grid cells, positions and days.
 * Ordering, equality and hashing all go through the wrapped GregorianCalendar.
 */
package calendar3

import com.aminography.primecalendar.common.CalendarType
import d2.CalendarFactory
import d2.CalendarDay
import d2.NumberFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

abstract class BaseCalendar(zone: TimeZone?, val locale: Locale) :
    Comparable<BaseCalendar> {
    var calendar: GregorianCalendar

    /**
     * Read by toString and the week getters; setDate, setField and addUnits change only calendar,
     * not these fields.
     */
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0

    open fun addUnits(field: Int, value: Int) {
        calendar.add(field, value)
    }

    /**
     * Maps a Calendar weekday to a column from 0 to 6, counted from firstDayOfWeek. With
     * firstDayOfWeek 7 and dayOfWeek 1, weekday becomes 8, and 8 - 7 gives column 1.
     */
    fun weekdayIndex(dayOfWeek: Int): Int {
        val firstDay = firstDayOfWeek
        var weekday = dayOfWeek
        if (dayOfWeek < firstDayOfWeek) {
            weekday += 7
        }
        return (weekday - firstDay) % 7
    }

    /**
     * Orders by the millisecond instant only, while equals compares the whole GregorianCalendar,
     * so two instances can compare as 0 and still be unequal.
     */
    override operator fun compareTo(other: BaseCalendar): Int {
        val otherTime = other.calendar.timeInMillis
        val thisTime = this.calendar.timeInMillis
        return if (thisTime > otherTime) {
            1
        } else if (thisTime == otherTime) {
            0
        } else {
            -1
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is BaseCalendar) {
            this.calendar == other.calendar
        } else {
            false
        }
    }

    open fun getField(field: Int): Int {
        return this.calendar[field]
    }

    override fun hashCode(): Int {
        return this.calendar.hashCode()
    }

    open fun setField(field: Int, value: Int) {
        this.calendar[field] = value
    }

    open fun setDate(year: Int, month: Int, day: Int) {
        // Kotlin indexed assignment calls calendar.set(year, month, day), with Calendar's
        // zero-based month.
        this.calendar[year, month] = day
    }

    override fun toString(): String {
        // Appends the stored year, the month plus one and the day, each formatted for locale,
        // before the closing bracket.
        val text = super.toString()
        return text.substring(0, text.length - 1) + ", " +
            NumberFormatter.format(locale, year) + "/" +
            NumberFormatter.format(locale, month + 1) + "/" +
            NumberFormatter.format(locale, day) + "]"
    }

    val weeksInMonth: Int
        get() {
            // A separate instance probes day 1 and leaves this calendar unchanged.
            val calendar: BaseCalendar = CalendarFactory.create(calendarType)
            calendar.setDate(this.year, this.month, 1)
            // Ceiling of (first-day column + days in month) / 7. Column 3 and 30 days give 33, so
            // 4 + 1 = 5 weeks.
            val wmdi = weekdayIndex(calendar.getField(Calendar.DAY_OF_WEEK)) + this.daysInMonth
            return wmdi / 7 + if (wmdi % 7 > 0) 1 else 0
        }

    val weeksInMonthWithOffset: Int
        get() {
            val calendar: BaseCalendar = CalendarFactory.create(calendarType)
            // Starts from day 1 of month 0, adds leadingDays to its column and rounds up to whole
            // weeks: column 2 plus 40 gives 42, exactly 6 weeks.
            calendar.setDate(this.year, 0, 1)
            val value =
                weekdayIndex(calendar.getField(Calendar.DAY_OF_WEEK)) + this.leadingDays
            val weeks = value / 7 + if (value % 7 > 0) 1 else 0
            return weeks
        }

    abstract val leadingDays: Int
    abstract fun getDay(column: Int, row: Int): CalendarDay?
    abstract val calendarType: CalendarType?
    abstract val firstDayOfWeek: Int
    abstract val daysInMonth: Int
    abstract fun getTitle(): String?
    abstract fun getMonthLabel(): String?
    abstract fun refresh()
    abstract fun getPosition(column: Int, row: Int): Int
    abstract fun selectDay(position: Int)
    abstract fun update()
    abstract fun getIndexOfDay(day: Int): Int

    companion object {
        /**
         * Index i holds the name of the java.util.Calendar field constant with value i, from ERA
         * (0) to DST_OFFSET (16).
         */
        @JvmField
        val CALENDAR_FIELD_NAMES: Array<String> = arrayOf(
            "ERA", "YEAR", "MONTH", "WEEK_OF_YEAR", "WEEK_OF_MONTH", "DAY_OF_MONTH",
            "DAY_OF_YEAR", "DAY_OF_WEEK", "DAY_OF_WEEK_IN_MONTH", "AM_PM", "HOUR", "HOUR_OF_DAY", "MINUTE", "SECOND",
            "MILLISECOND", "ZONE_OFFSET", "DST_OFFSET"
        )
    }

    init {
        this.calendar = GregorianCalendar(zone, locale)
    }
}
