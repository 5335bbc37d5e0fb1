package com.torritra.models.tagging

/**
 * A tag suggestion: a person, session, room, booth or lounge table.
 */
data class DataX(
    val id: String? = null,
    val name: String? = null,
    val context: String? = null,
    val subContext: String? = null,
    val meta: Meta? = null
)
