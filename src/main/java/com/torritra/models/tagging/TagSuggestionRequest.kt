/*
 * Mutable body: search text, context, page and limit for tag suggestions.
 */
package com.torritra.models.tagging

class TagSuggestionRequest(
    var search: String? = null,
    var context: String? = null,
    var page: Int? = null,
    var limit: Int? = null
)
