/*
 * Wraps a nullable offering list of strings in a data class.
 */
package com.torritra.models.navigate

data class Offer(
    val offering: List<String>? = null
)
