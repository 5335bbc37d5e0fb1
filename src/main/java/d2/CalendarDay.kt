package d2

/**
 * A calendar day as the calendars count it: month is zero-based (as in java.util.Calendar) and
 * day is the day of the month, from 1.
 */
data class CalendarDay(val year: Int, val month: Int, val day: Int)
