/*
 * Every field defaults to null, so each instance carries only what its caller sets. The upper-case
 * password names sit beside camelCase ones.
 */
package com.torritra.models.login

/**
 * Body of the login, sign-up, password and logout calls.
 */
open class UserRequest(
    var notificationToken: String? = null,
    var newPassword: String? = null,
    var OLD_PASSWORD: String? = null,
    var NEW_PASSWORD: String? = null,
    var CONFIRM_PASSWORD: String? = null
) {
    var email: String? = null

    var password: String? = null

    var confirmPassword: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var mode: String? = null

    var otp: String? = null

    var otpLogin: Boolean? = null

    var deviceToken: String? = null

    var appLanguage: Int? = null

    /**
     * Each consent is a map of string keys to string values. The list stays null unless a caller
     * sets it.
     */
    var userConsents: ArrayList<HashMap<String, String>>? = null
}
