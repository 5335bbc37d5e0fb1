/*
 * Applies a date picked for a post's end date. It shows the date, stores day, month and year on
 * the activity, and clears the end time if that time is not past the minimum. It then rebuilds
 * endCalendar and endTimeMillis and re-runs poll validation with the current trimmed text.
 */
package app.feed2

import app.util.DatePickerController
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

class EndDateListener(private val activity: FeedCreateActivity) : DatePickerController.DateSetCallback {

    override fun onDateSet(day: Int, month: Int, year: Int) {
        activity.endCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so day 5 and month 0 display as 05/01/ followed by the
        // year.
        activity.binding?.includedProfile?.bodyTextOne?.text =
            (if (day < 10) "0$day" else "$day") + "/" +
            (if (month + 1 < 10) "0" + (month + 1) else "" + (month + 1)) + "/" + year
        activity.endDay = day
        activity.endMonth = month
        activity.endYear = year
        // Clears the chosen end time unless it is later than the minimum hour and minute
        if ((activity.endHour ?: 0) < activity.minHour || ((activity.endHour ?: 0) == activity.minHour && (activity.endMinute ?: 0) <= activity.minMinute)) {
            // Example: with minHour 14 and minMinute 30, an end time of 14:30 is not later, so it
            // is cleared and posting is disabled.
            activity.endHour = null
            activity.endMinute = null
            activity.binding?.includedProfile?.bodyTextTwo?.text = activity.resources.getString(R.string.END_TIME)
            activity.setPostEnabled(false)
        }
        // With no end time, the day falls back to 23:59. Seconds and milliseconds keep the values
        // from getInstance(), because this set call leaves them untouched.
        activity.endCalendar
            ?.set(
                year,
                month,
                day,
                activity.endHour ?: 23,
                activity.endMinute ?: 59
            )
        activity.endTimeMillis = activity.endCalendar?.timeInMillis
        activity.validatePoll(activity.binding?.edtSearch?.text.toString().trim())
    }
}
