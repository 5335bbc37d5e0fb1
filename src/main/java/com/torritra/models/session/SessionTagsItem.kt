package com.torritra.models.session

/**
 * One filter value of the agenda (a track), as filters/tag/list returns it.
 */
class SessionTagsItem(
    val id: String? = null,
    val name: String? = null,
    val colorCode: String? = null,
    val position: Int? = null
)
