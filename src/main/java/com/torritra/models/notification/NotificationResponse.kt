package com.torritra.models.notification

/**
 * A page of notifications; also kept in the Notification table.
 */
data class NotificationResponse(
    val id: Int? = null,
    val userNotCount: Int? = null,
    val orgNotCount: Int? = null,
    val unread: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val list: List<ListItem>? = null
)
