package com.torritra.models.profile

data class AttendeeItem(
    val id: String? = null,
    val speakerId: Int? = null
)
