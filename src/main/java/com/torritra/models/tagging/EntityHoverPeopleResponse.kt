/*
 * Immutable user id, speaker id and sub-context strings; each may be null.
 */
package com.torritra.models.tagging

data class EntityHoverPeopleResponse(
    val userId: String? = null,
    val speakerId: String? = null,
    val subContext: String? = null
)
