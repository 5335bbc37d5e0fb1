package com.torritra.models.notes

/**
 * A note on a speaker, attendee, session or booth (notes/add).
 */
class Notes(
    var notes: String? = null,
    var noteType: String? = null,
    var noteId: String? = null,
    var target: String? = null
)
