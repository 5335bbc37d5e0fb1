/*
 * A bookmarked exhibitor: its numeric id, name, category and profile image.
 */
package com.torritra.models.profile

data class ExhibitorItem(
    val id: Int? = null,
    val name: String? = null,
    val category: String? = null,
    val profileImg: String? = null
)
