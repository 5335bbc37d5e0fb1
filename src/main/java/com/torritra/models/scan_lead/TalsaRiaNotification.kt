package com.torritra.models.scan_lead

/**
 * An event-bus message carrying a notification text to show.
 */
data class TalsaRiaNotification(
    val notificationMessage: String? = null
)
