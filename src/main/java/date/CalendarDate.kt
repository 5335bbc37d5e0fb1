package date

/** The calendars' day (d2.b_2) under the name the concrete calendars use. */
typealias CalendarDate = d2.b_2
