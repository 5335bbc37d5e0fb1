/*
 * Wraps the list of DataX tag suggestions; the list may be null.
 */
package com.torritra.models.tagging

data class TagSuggestionsResponse(
    val data: List<DataX>? = null
)
