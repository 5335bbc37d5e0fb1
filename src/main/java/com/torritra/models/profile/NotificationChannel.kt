package com.torritra.models.profile

/**
 * The user's notification choices for one channel (DESKTOP, EMAIL).
 */
data class NotificationChannel(
    val isDisabled: Boolean? = null,
    val pushFromOrganiser: Boolean? = null,
    val newPostActivity: Boolean? = null,
    val newMeeting: Boolean? = null,
    val scheduleReminder: Boolean? = null,
    val newProfileView: Boolean? = null,
    val newChat: Boolean? = null,
    val newPost: Boolean? = null,
    val newPoll: Boolean? = null,
    val mentions: Boolean? = null
)
