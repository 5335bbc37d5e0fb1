package app.config

/**
 * Process-wide flags of the sign-in screens. coverImage is set when the login-with-code screen is
 * recreated for a language change.
 */
object AppFlags {
    var coverImage = false
}
