package com.torritra.models.notification

/**
 * A call-to-action button of a notification.
 */
data class CtaItem(
    val label: String? = null
)
