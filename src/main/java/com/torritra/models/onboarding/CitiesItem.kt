/*
 * Holds a city name with a mutable, nullable selection flag.
 */
package com.torritra.models.onboarding

data class CitiesItem(
    val name: String? = null,
    var isSelected: Boolean? = null
)
