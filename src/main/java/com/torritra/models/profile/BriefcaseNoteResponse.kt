/*
 * Wraps a nullable list of briefcase notes and has no paging fields.
 */
package com.torritra.models.profile

data class BriefcaseNoteResponse(
    val list: List<BriefcaseNote>? = null
)
