package com.torritra.models.session

/**
 * The item (poll, chat message or question) put on the session's main stage.
 */
data class FetchMainStageResponse(
    val ctx: Int? = null,
    val meta: Meta? = null
)
