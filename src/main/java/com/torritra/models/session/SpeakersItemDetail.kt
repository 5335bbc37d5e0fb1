/*
 * A speaker's name, image and numeric id, as SessionDetailResponse lists them.
 */
package com.torritra.models.session

data class SpeakersItemDetail(
    val name: String? = null,
    val profileImg: String? = null,
    val id: Int? = null
)
