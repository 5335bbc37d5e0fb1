/*
 * Wraps a nullable list of Language entries in a data class.
 */
package com.torritra.models.onboarding

data class Languages(
    val languageList: List<Language>? = null
)
