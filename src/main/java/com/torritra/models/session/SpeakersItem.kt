/*
 * A speaker's name, two image fields and numeric id; Serializable, so Java serialization can write
 * it.
 */
package com.torritra.models.session

import java.io.Serializable

data class SpeakersItem(
    val name: String? = null,
    val profileImg: String? = null,
    val profileImgMySch: String? = null,
    val id: Int? = null
) : Serializable
