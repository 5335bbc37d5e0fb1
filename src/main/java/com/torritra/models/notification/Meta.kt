/*
 * Wraps the optional SenderDetails of a notification in a data class.
 */
package com.torritra.models.notification

data class Meta(
    val senderDetails: SenderDetails? = null
)
