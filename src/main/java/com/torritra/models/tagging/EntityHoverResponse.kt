package com.torritra.models.tagging

import com.torritra.models.common.CommonResponse
import com.torritra.theme.views.MentionTextView

/**
 * A tag that was tapped, with the server's reply about the tagged entity.
 */
data class EntityHoverResponse(
    val linkItem: MentionTextView.MentionData,
    val response: CommonResponse<Any?>? = null
)
