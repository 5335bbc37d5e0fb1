package com.torritra.models.eventbanner

/**
 * The event's banners and details, as kept in the event_banner table.
 */
open class EventBannerResponse {
    val eventBanner: List<EventBannerItem>? = null

    var eventDetails: EventDetails? = null

    open class EventDetails {
        var id: Int? = null
    }
}
