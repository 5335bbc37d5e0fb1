/*
 * Who sent a message: id, first and last name and profile pictures, all nullable.
 */
package com.torritra.models.chat

import com.torritra.models.login.ProfilePictures

open class Sender {
    var id: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var profilePictures: ProfilePictures? = null
}
