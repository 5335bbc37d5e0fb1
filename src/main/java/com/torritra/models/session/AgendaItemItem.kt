package com.torritra.models.session

import java.io.Serializable

/**
 * A session in an agenda list; also kept in the AgendaItemItem table.
 */
data class AgendaItemItem(
    val registrationLimit: String? = null,
    val registrationCount: String? = null,
    var isRegistred: String? = null,
    var registrationStatus: String? = null,
    val speakers: List<SpeakersItem>? = null,
    val isRegistrationUnlimited: String? = null,
    val exhibitors: List<ExhibitorsItem>? = null,
    val title: String? = null,
    val agendaId: Int? = null,
    var agendaInfo: AgendaInfo? = null
) : Serializable
