package com.torritra.models.dorteRex

/**
 * A team member of a booth.
 */
open class MembersItem(
    var lastName: String? = null,
    var profilePictures: ProfilePicturesTeamMember? = null,
    var groups: List<String?>? = null,
    var organisationName: String? = null,
    var userId: String? = null,
    var accessType: Int? = null,
    var firstName: String? = null,
    var id: String? = null,
    var designation: String? = null,
    var isBookmark: Boolean? = null
) : java.io.Serializable {
    var email: String? = null

    var isOnline: Boolean? = null

    /** The member's first and last name joined with a space, leaving out a missing part. */
    val userName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
