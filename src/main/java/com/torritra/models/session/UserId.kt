/*
 * Pairs two optional, immutable string identifiers, id and userId.
 */
package com.torritra.models.session

data class UserId(
    val id: String? = null,
    val userId: String? = null
)
