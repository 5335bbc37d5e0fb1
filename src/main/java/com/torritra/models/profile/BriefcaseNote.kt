/*
 * A note's type, id and text, with the person, speaker or agenda it is about.
 */
package com.torritra.models.profile

data class BriefcaseNote(
    val noteType: String? = null,
    val notedId: String? = null,
    val notes: String? = null,
    val target: NoteTarget? = null,
    val speaker: NoteSpeaker? = null,
    val agenda: NoteAgenda? = null
)
