package com.torritra.models.people

/**
 * A recommended attendee.
 */
data class RecommendationItem(
    val id: String? = null,
    val userId: String? = null,
    val accessType: Int? = null,
    val groups: List<String>? = null,
    val isBookmark: Boolean? = null,
    val user: RecommendedUser? = null
)
