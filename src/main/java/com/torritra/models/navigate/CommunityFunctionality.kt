package com.torritra.models.navigate

/**
 * Which kinds of feed posts the event allows ("YES"/"NO").
 */
data class CommunityFunctionality(
    val post: String? = null,
    val poll: String? = null,
    val photo: String? = null,
    val video: String? = null,
    val intro: String? = null,
    val vote: String? = null,
    val comment: String? = null
)
