/*
 * An exhibitor on a session; it is Serializable, and only isBookmark can change after creation.
 */
package com.torritra.models.session

import java.io.Serializable

data class ExhibitorsItem(
    val exhibitorId: String? = null,
    val name: String? = null,
    val boothSize: String? = null,
    val profileImg: String? = null,
    var isBookmark: Boolean? = null
) : Serializable
