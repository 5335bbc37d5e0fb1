/*
 * One page of filter strings, with the current page and total page count.
 */
package com.torritra.models.people

data class PeopleFilterResponse(
    val listFilter: List<String>? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null
)
