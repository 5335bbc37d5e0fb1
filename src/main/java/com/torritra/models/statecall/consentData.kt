package com.torritra.models.statecall

import java.io.Serializable

/**
 * A label and link of one policy (terms, privacy, cookies).
 */
data class consentData(
    val label: String? = null,
    val link: String? = null
) : Serializable
