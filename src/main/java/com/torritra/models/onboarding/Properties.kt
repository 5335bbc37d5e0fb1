package com.torritra.models.onboarding

/**
 * Input rules of a profile field.
 */
data class Properties(
    val isNumber: String? = null,
    val length: Length? = null
)
