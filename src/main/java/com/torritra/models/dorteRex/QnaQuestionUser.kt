package com.torritra.models.dorteRex

import com.torritra.models.login.ProfilePictures

/**
 * The user who asked a Q&A question; "Anonymous" as first name when asked anonymously.
 */
open class QnaQuestionUser {
    var firstName: String? = null

    var lastName: String? = null

    var profilePictures: ProfilePictures? = null
}
