/*
 * A paged search query with sort order, free text, language, and filter and sidebar ids.
 */
package com.torritra.models.people

class FilterRequest(
    var language: Int? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var sort: Int? = null,
    var input: String? = null,
    var filterId: String? = null,
    var sidebarId: String? = null
)
