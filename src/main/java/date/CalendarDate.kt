package date

/** The calendars' day (d2.CalendarDay) under the name the concrete calendars use. */
typealias CalendarDate = d2.CalendarDay
