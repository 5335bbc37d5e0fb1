/*
 * Detail of one agenda entry as an immutable data class: ids, title, registration fields,
 * engagements, speakers, exhibitors and an optional Survey. Every field defaults to null, so any
 * key the response lacks stays null.
 */
package com.torritra.models.session

data class SessionDetailResponse(
    val agendaId: Int? = null,
    val title: String? = null,
    val feedId: String? = null,
    val isModerateQna: Int? = null,
    val agendaInfo: AgendaInfo? = null,
    val isRegistred: String? = null,
    val registrationStatus: String? = null,
    val engagements: List<Engagement?>? = null,
    val speakers: List<SpeakersItemDetail>? = null,
    val exhibitors: List<ExhibitorsItemDetail>? = null,
    val survey: Survey? = null
)
