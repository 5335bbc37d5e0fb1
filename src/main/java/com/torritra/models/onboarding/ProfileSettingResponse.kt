/*
 * Holds a profile in a data class whose twenty-two constructor fields are all mutable and
 * nullable. equals, hashCode and copy use all of them, so changing one after storing the object in
 * a hash-based collection breaks lookup.
 */
package com.torritra.models.onboarding

import com.torritra.models.login.ProfilePictures

/**
 * copy() is shallow, so lists and nested objects are shared with the copy.
 */
data class ProfileSettingResponse(
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var country: String? = null,
    var phoneCode: String? = null,
    var about: String? = null,
    var gender: String? = null,
    var profilePictures: ProfilePictures? = null,
    var coverImage: String? = null,
    var coverImageType: String? = null,
    var facebookUrl: String? = null,
    var instagramLink: String? = null,
    var linkdinUrl: String? = null,
    var twitterUrl: String? = null,
    var website: String? = null,
    var industry: ArrayList<String>? = null,
    var intrests: ArrayList<String>? = null,
    var lookingfor: ArrayList<String>? = null,
    var offering: ArrayList<String>? = null,
    var settings: Settings? = null,
    var userProfileFields: List<UserProfileFieldsItem>? = null
)
