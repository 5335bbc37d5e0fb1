/*
 * Holds a country's name and codes, plus a non-null selection flag that starts false.
 */
package com.torritra.models.onboarding

data class Country(
    val name: String? = null,
    val code: String? = null,
    val dialCode: String? = null,
    var isSelected: Boolean = false
)
