/*
 * One result: name, location, start and end times as strings, and its UpcomingSessionSpeakersItem
 * list.
 */
package com.torritra.models.session

data class ResultsItem(
    val name: String? = null,
    val location: String? = null,
    val startTimeMilli: String? = null,
    val endTimeMilli: String? = null,
    val speakers: List<UpcomingSessionSpeakersItem>? = null
)
