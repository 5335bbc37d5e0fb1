/*
 * Wraps a nullable lookingFor list of strings in a data class.
 */
package com.torritra.models.navigate

data class Look(
    val lookingFor: List<String>? = null
)
