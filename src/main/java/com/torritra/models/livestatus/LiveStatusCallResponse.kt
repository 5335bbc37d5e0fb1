package com.torritra.models.livestatus

/**
 * Unread counts and whether a session, room or lounge is live now.
 */
open class LiveStatusCallResponse {
    var count: Count? = null

    var agendaIsLive: Boolean? = null

    var roomIsLive: Boolean? = null

    var isLoungeLive: Boolean? = null
}
