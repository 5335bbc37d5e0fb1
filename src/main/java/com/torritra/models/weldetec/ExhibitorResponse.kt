package com.torritra.models.weldetec

/**
 * A booth's profile as its exhibitor edits it.
 */
data class ExhibitorResponse(
    var name: String? = null,
    var description: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var phoneCode: String? = null,
    var location: String? = null,
    var profileImg: String? = null,
    var ctaTitle: String? = null,
    var ctaDescription: String? = null,
    var ctaButtonLabel: String? = null,
    var ctaLink: String? = null,
    var spotlightBanner: String? = null,
    var spotlightBannerType: String? = null,
    var multipleFile: String? = null,
    var productImages: String? = null,
    var productVideos: String? = null,
    var liveChat: Int = 0,
    var qna: Int = 0,
    var qnaModeration: Int = 0,
    var livePolls: Int = 0,
    var qnaAnonymous: Int = 0,
    // Social links and the small listing banner, under the keys the booth profile uses.
    var fbUrl: String? = null,
    var twitterUrl: String? = null,
    var linkedUrl: String? = null,
    var instagramUrl: String? = null,
    var whatsappNo: String? = null,
    var websiteUrl: String? = null,
    var smallBannerImage: String? = null
)
