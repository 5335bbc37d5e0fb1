/*
 * Holds the event list and the ongoing-event list, the page total, and the counts of all,
 * upcoming, ongoing and ended events.
 */
package com.torritra.models.event_list

open class EventListResponse {
    var eventList: List<EventListItem>? = null

    var ongoingEventList: List<EventListItem>? = null

    var totalPage: Int? = null

    var totalCount: Int? = null

    var upcomingCount: Int? = null

    var ongoingCount: Int? = null

    var endedcount: Int? = null
}
