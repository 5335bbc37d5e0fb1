/*
 * Wraps a nullable list of CoverImage beans in a data class.
 */
package com.torritra.models.onboarding

data class CoverImages(
    val images: List<CoverImage>? = null
)
