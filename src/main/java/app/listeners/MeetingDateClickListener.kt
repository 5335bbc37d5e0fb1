package app.listeners

/**
 * Told that a day row of a MeetingDatesAdapter was tapped. No position or date is passed, so the
 * implementation works out the selection itself.
 */
interface MeetingDateClickListener {
    fun onDateSelected()
}
