/*
 * The event's time zone, nested in EventSettings; minutes is kept as a String.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class Timezone(
    val country: String? = null,
    val minutes: String? = null,
    val name: String? = null,
    val description: String? = null,
    val id: String? = null
) : Serializable
