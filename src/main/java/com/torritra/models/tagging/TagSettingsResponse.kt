/*
 * A chat-tagging Boolean plus a list of strings; both may be null.
 */
package com.torritra.models.tagging

data class TagSettingsResponse(
    val isChatTagging: Boolean? = null,
    val list: List<String>? = null
)
