package com.torritra.models.login

/**
 * The logged-in user, as the login calls return it and as kept in the User table. The is...
 * flags tell the login screen which step comes next.
 */
open class LoginResponse(
    var id: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var accessToken: String? = null,
    var userRole: String? = null,
    var profilePictures: ProfilePictures? = null
) {
    var organisationName: String? = null

    var country: String? = null

    var multipleDeviceLoggedIn: Boolean? = null

    var isRegister: Boolean? = null

    var isPassword: Boolean? = null

    var isOTP: Boolean? = null

    var isOtpMailSupported: Boolean? = null
}
