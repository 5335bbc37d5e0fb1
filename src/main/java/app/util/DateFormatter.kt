package app.util

import android.content.Context
import android.text.format.DateFormat
import com.torritra.amcoe2023.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Dates and times as the user sees them: in the time zone chosen in the app (AppUtils
 * getTimeZoneName, else the device's) and in the event's locale.
 */
object DateFormatter {

    /**
     * The time zone the user chose for this event, or the device's when none is saved.
     */
    @JvmStatic
    fun getTimeZone(context: Context): TimeZone {
        val name = AppUtils.getTimeZoneName(context)
        return if (name.isNullOrEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(name)
    }

    /**
     * The time pattern of the device's 12/24 hour setting.
     */
    @JvmStatic
    fun getTimeFormat(context: Context): String =
        if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

    /**
     * The pattern of the dates the user types or picks (filters, meeting dates).
     */
    @JvmStatic
    fun getDateFormat(context: Context): String = "d MMM, yyyy"

    @JvmStatic
    fun formatDate(millis: Long, pattern: String, context: Context): String =
        // No pattern (AppUtils.getDateRange): day-month-year, the three parts getDateRange splits at '-'.
        format(Date(millis), pattern.ifEmpty { "d-MMM-yyyy" }, getTimeZone(context))

    @JvmStatic
    fun formatDate(context: Context, date: Date?, pattern: String): String =
        format(date ?: Date(0L), pattern, getTimeZone(context))

    /**
     * The day of millis; inUserZone false reads it in the device's zone (for dates already moved
     * by toEventDate).
     */
    @JvmStatic
    fun formatDate(millis: Long, context: Context, inUserZone: Boolean): String =
        formatDate(Date(millis), context, inUserZone)

    @JvmStatic
    fun formatDate(date: Date, context: Context, inUserZone: Boolean): String =
        format(date, "d MMM, yyyy", if (inUserZone) getTimeZone(context) else TimeZone.getDefault())

    @JvmStatic
    fun formatTime(millis: Long, context: Context): String = formatDate(millis, getTimeFormat(context), context)

    @JvmStatic
    fun formatTime(date: Date, context: Context, inUserZone: Boolean): String =
        format(date, getTimeFormat(context), if (inUserZone) getTimeZone(context) else TimeZone.getDefault())

    /**
     * With convert, the Date whose device-zone fields show the wall time of millis in the user's
     * zone; without, millis as it is.
     */
    @JvmStatic
    fun toEventDate(context: Context, millis: Long, convert: Boolean): Date {
        if (!convert) return Date(millis)
        val shift = getTimeZone(context).getOffset(millis) - TimeZone.getDefault().getOffset(millis)
        return Date(millis + shift)
    }

    /**
     * Parses text written in pattern as a time in the user's zone. Text that does not match
     * throws ParseException.
     */
    @JvmStatic
    fun toMillis(text: String, pattern: String, context: Context): Long {
        val parser = SimpleDateFormat(pattern, AppUtils.getLocaleByEvent())
        parser.timeZone = getTimeZone(context)
        return parser.parse(text)!!.time
    }

    @JvmStatic
    fun isToday(millis: String, context: Context): Boolean =
        formatDate(millis.toLong(), "yyyyMMdd", context) == formatDate(System.currentTimeMillis(), "yyyyMMdd", context)

    /**
     * TODAY or TOMORROW for those days, otherwise the weekday and date.
     */
    @JvmStatic
    fun getDayLabel(context: Context, millis: String): String {
        val tomorrow = Calendar.getInstance(getTimeZone(context))
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        return when (formatDate(millis.toLong(), "yyyyMMdd", context)) {
            formatDate(System.currentTimeMillis(), "yyyyMMdd", context) -> context.getString(R.string.TODAY)
            formatDate(tomorrow.timeInMillis, "yyyyMMdd", context) -> context.getString(R.string.TOMORROW)
            else -> formatDate(millis.toLong(), "EEE, d MMM", context)
        }
    }

    @JvmStatic
    fun getMonthDateString(date: Date, context: Context, inUserZone: Boolean): String =
        format(date, "d MMM", if (inUserZone) getTimeZone(context) else TimeZone.getDefault())

    @JvmStatic
    fun getDayString(date: Date, context: Context, inUserZone: Boolean): String =
        format(date, "EEE", if (inUserZone) getTimeZone(context) else TimeZone.getDefault())

    private fun format(date: Date, pattern: String, zone: TimeZone): String {
        val formatter = SimpleDateFormat(pattern, AppUtils.getLocaleByEvent())
        formatter.timeZone = zone
        return formatter.format(date)
    }
}
