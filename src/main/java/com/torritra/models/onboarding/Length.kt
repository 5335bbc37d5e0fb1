/*
 * Keeps the minimum and maximum as strings, so they need parsing before use.
 */
package com.torritra.models.onboarding

data class Length(
    val min: String? = null,
    val max: String? = null
)
