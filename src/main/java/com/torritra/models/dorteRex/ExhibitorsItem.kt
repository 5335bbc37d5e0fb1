/*
 * Holds one booth of the exhibitor list. Fields declared val cannot be reassigned from Kotlin
 * after construction. Only isBookmark, viewType and position are mutable.
 */
package com.torritra.models.dorteRex

import java.io.Serializable

/**
 * A booth of the exhibitor list; passed in a Bundle.
 */
open class ExhibitorsItem : Serializable {
    val exhibitorId: String? = null

    val name: String? = null

    val category: String? = null

    val boothSize: String? = null

    val profileImg: String? = null

    val smallBannerImage: String? = null

    /**
     * This value is non-null and defaults to false.
     */
    val isLive: Boolean = false

    val totalUsers: String? = null

    val users: List<UsersItem>? = null

    var isBookmark: Boolean? = null

    /**
     * This field and position can be changed on the device after the item is built.
     */
    var viewType: Int? = null

    var position: Int? = null
}
