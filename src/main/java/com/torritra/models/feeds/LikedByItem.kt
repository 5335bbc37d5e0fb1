/*
 * Holds a user who liked a post. The constructor sets the event user id, name, photo and the
 * logged-in user's id, while the profile fields are set afterwards.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import com.torritra.models.login.ProfilePictures

/**
 * A user who liked a post.
 */
open class LikedByItem(
    var eventUserId: String? = null,
    var userName: String? = null,
    var profilePhoto: String? = null,
    var loggedInUserId: String? = null
) {
    var id: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var designation: String? = null

    var organisationName: String? = null

    var profilePictures: ProfilePictures? = null

    var groups: List<String?>? = null

    /**
     * Gson reads the JSON key isBookmark into this field, which defaults to false.
     */
    @SerializedName("isBookmark")
    var bookmarked: Boolean = false
}
