/*
 * Asks for one page of notes of a given type, at a given page size.
 */
package com.torritra.models.profile

class BriefcaseNoteRequest(
    var noteType: String? = null,
    var limit: Int? = null,
    var page: Int? = null
)
