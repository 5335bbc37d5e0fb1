// Stand-in for PrimeCalendar's calendar kinds (com.aminography.primecalendar.common), which no
// registry serves: the kinds that the project's calendar classes name.
package com.aminography.primecalendar.common

enum class CalendarType { CIVIL, JAPANESE }
