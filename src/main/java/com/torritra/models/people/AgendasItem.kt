package com.torritra.models.people

data class AgendasItem(
    val name: String? = null,
    val location: String? = null,
    val startTimeMilli: String? = null,
    val endTimeMilli: String? = null,
    val speakers: List<SpeakersItem>? = null,
    /** The session's id, which opens its detail sheet. */
    val agendaId: Int? = null
)
