package calendar2

/**
 * Month and weekday tables of the Gregorian rules. Month tables are indexed by the zero-based
 * month; the accumulated tables hold the days before each month, with the year's total at index
 * 12. Weekday tables are indexed by the java.util.Calendar weekday (SUNDAY = 1 ... FRIDAY = 6),
 * with Saturday at index 0.
 */
object CalendarTables {
    val monthLengths = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    val leapMonthLengths = intArrayOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    val accumulatedDays = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365)
    val leapAccumulatedDays = intArrayOf(0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366)

    val monthNames = arrayOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )
    val japaneseMonthNames = arrayOf(
        "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"
    )

    val weekdayNames = arrayOf(
        "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"
    )
    val japaneseWeekdayNames = arrayOf(
        "土曜日", "日曜日", "月曜日", "火曜日", "水曜日", "木曜日", "金曜日"
    )
}
