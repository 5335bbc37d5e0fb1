package com.torritra.models.event_list

import java.io.Serializable

/**
 * An event of the organiser's event list, as kept in the multi_event_list table.
 */
open class EventListItem : Serializable {
    var id: Int = 0

    var name: String? = null

    var address: String? = null

    var organiserId: Int? = null

    var logoImage: String? = null

    var bannerImage: String? = null

    var startTimeMilli: Long? = null

    var endTimeMilli: Long? = null
}
