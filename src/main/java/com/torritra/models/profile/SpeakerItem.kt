package com.torritra.models.profile

data class SpeakerItem(
    val id: String? = null,
    val speakerId: Int? = null
)
