/*
 * Every field is a val initialized to null, so Kotlin code cannot assign it and only reflection,
 * such as a deserializer, can fill the values.
 */
package com.torritra.models.mysession

import com.torritra.models.session.CepEligibilityData
import com.torritra.models.session.SpeakersItem

/**
 * A session of the user's schedule.
 */
open class ScheduleAgendaItem {
    val id: Int? = null

    val name: String? = null

    val location: String? = null

    val agendaImage: String? = null

    /**
     * Start and end are strings, so they need parsing before comparison.
     */
    val startTimeMilli: String? = null

    val endTimeMilli: String? = null

    val speakers: List<SpeakersItem>? = null

    val isCepEnabled: Boolean? = null

    val cepEligibilityData: CepEligibilityData? = null
}
