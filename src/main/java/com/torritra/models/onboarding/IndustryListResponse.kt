/*
 * Holds three nullable lists of IndustryItem choices that share one item type.
 */
package com.torritra.models.onboarding

data class IndustryListResponse(
    val industry: List<IndustryItem>? = null,
    val interests: List<IndustryItem>? = null,
    val lookingFor: List<IndustryItem>? = null
)
