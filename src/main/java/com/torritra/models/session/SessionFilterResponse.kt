package com.torritra.models.session

/**
 * The filter values of the agenda (filters/tag/list); also kept in the SessionFilter table.
 */
class SessionFilterResponse(
    val total: Int? = null,
    val tags: List<SessionTagsItem>? = null
)
