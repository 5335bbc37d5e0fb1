/*
 * Holds the id, names, designation, organisation and pictures of a user listed as a voter.
 */
package com.torritra.models.dorteRex

import com.torritra.models.login.ProfilePictures

/**
 * A user who up-voted a Q&A question.
 */
open class QNAVoteListItem {
    var id: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var designation: String? = null

    var organisationName: String? = null

    var profilePictures: ProfilePictures? = null
}
