/*
 * The event's postal address as five optional strings, held by StateCallResponse.eventAddress.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class EventAddress(
    val address: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val zip: String? = null
) : Serializable
