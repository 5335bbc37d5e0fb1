/*
 * Holds a named choice with a mutable, nullable selection flag.
 */
package com.torritra.models.onboarding

data class IndustryItem(
    val name: String? = null,
    var isSelected: Boolean? = null
)
