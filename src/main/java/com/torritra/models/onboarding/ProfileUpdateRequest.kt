/*
 * Ten constructor fields carry interests, choices, the picture and social links, while the body
 * fields hold the rest of the profile. Every field is nullable and starts null, so an instance
 * holds only what callers set.
 */
package com.torritra.models.onboarding

import com.torritra.models.login.ProfilePictures

/**
 * Field names differ from those in ProfileSettingResponse, such as interest versus intrests, so
 * copying between the two needs explicit mapping.
 */
class ProfileUpdateRequest(
    var interest: List<String>? = null,
    var lookingfor: List<String>? = null,
    var offering: List<String>? = null,
    var profilePictures: ProfilePictures? = null,
    var facebookUrl: String? = null,
    var instagramLink: String? = null,
    var linkdinUrl: String? = null,
    var website: String? = null,
    var twitterUrl: String? = null,
    var otherSocialLinks: Map<String, String?>? = null
) {
    // The onboarding wizard also sends the basic profile and the event's custom fields.
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var country: String? = null
    var about: String? = null
    var coverImage: String? = null
    var coverImageType: String? = null
    var industry: List<String>? = null
    var userProfileFields: List<UserProfileFieldsItem>? = null
}
