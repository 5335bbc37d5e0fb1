package com.torritra.models.user

/**
 * The signed-in user of one event, kept per event id.
 */
data class LoggedInUserDetails(
    var eventId: Int? = null,
    var accessToken: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var country: String? = null,
    var userRole: String? = null,
    var profileThumb: String? = null,
    var profileOriginal: String? = null,
    var loggedInUserMongoId: String? = null
)
