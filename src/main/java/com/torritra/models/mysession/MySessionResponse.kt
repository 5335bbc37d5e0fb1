package com.torritra.models.mysession

/**
 * A page of the user's schedule, as kept in the MySession table.
 */
open class MySessionResponse(
    var id: String = "",
    var scheduleAgenda: List<ScheduleAgendaItem>? = null,
    var totalPages: Int? = null,
    var currentPage: Int? = null,
    var coos: Boolean? = null,
    var allowCalSync: Boolean? = null
)
