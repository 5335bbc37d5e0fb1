/*
 * Holds a language entry. isBase is a nullable Int, and because the class is Serializable it can
 * be written out whole.
 */
package com.torritra.models.onboarding

import java.io.Serializable

data class Language(
    val id: String? = null,
    val name: String? = null,
    val nativeName: String? = null,
    val shortCode: String? = null,
    val isBase: Int? = null,
    var isSelected: Boolean? = null
) : Serializable
