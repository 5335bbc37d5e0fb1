/*
 * Wraps the list of recommended attendees; the list itself may be null.
 */
package com.torritra.models.people

data class RecommendationResponse(
    val recommendation: List<RecommendationItem>? = null
)
