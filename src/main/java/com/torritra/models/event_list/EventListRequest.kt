/*
 * Carries the paging, organiser, ongoing-event and type fields of the event list call.
 */
package com.torritra.models.event_list

open class EventListRequest {
    var currentPage: Int? = null

    var limit: Int? = null

    var onGoingLimit: Int? = null

    var organiserId: Int? = null

    var showOngoingEvent: Boolean? = null

    var type: String? = null
}
