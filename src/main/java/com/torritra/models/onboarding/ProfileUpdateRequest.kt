package com.torritra.models.onboarding

import com.torritra.models.login.ProfilePictures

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
)
