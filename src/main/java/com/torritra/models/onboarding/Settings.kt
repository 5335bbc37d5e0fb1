package com.torritra.models.onboarding

/**
 * Whether industry, interest and looking-for choices allow several values.
 */
data class Settings(
    val isIndMul: Boolean? = null,
    val isIntMul: Boolean? = null,
    val isLknMul: Boolean? = null
)
