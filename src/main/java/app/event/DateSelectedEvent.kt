package app.event

/**
 * A date and time picked in the calendar picker, sent over EventBus to the date range fields; type
 * says which field ("start date" or "end date").
 */
class DateSelectedEvent(
    val date: String,
    val hour: String,
    val minute: String,
    val meridiem: String,
    val type: String
)
