package com.torritra.models.onboarding

/**
 * Groups child profile fields by the option (optionId) of their parent field (parentId).
 */
data class CustomKey(
    val optionId: String? = null,
    val parentId: String? = null
)
