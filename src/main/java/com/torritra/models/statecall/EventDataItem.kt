/*
 * An image file name with type and position, all strings, in StateCallResponse.eventData.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class EventDataItem(
    val imgFileName: String? = null,
    val type: String? = null,
    val position: String? = null
) : Serializable
