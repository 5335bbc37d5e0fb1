/*
 * An open slot's start and end, both kept as strings.
 */
package com.torritra.models.usermeeting

data class OpenSlotsItem(
    val startMilli: String? = null,
    val endMilli: String? = null
)
