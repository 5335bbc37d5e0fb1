package com.torritra.models.session

/**
 * A page of the agenda; also kept in the Session table.
 */
data class SessionResponse(
    val selectableDates: List<String>? = null,
    val selectedDate: String? = null,
    val agenda: List<AgendaItemItem>? = null,
    val liveAgenda: List<AgendaItemItem>? = null,
    val results: List<ResultsItem>? = null
)
