/*
 * Total pages and a file list in which the entries may be null, as well as the list.
 */
package com.torritra.models.profile

data class BriefcaseFileResponse(
    val totalPages: Int? = null,
    val list: List<BriefcaseFileItem?>? = null
)
