/*
 * A group with a display name and a string id, both nullable.
 */
package com.torritra.models.people

data class MemberGroup(
    val name: String? = null,
    val id: String? = null
)
