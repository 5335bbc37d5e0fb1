/*
 * Holds a booth's contact, social, call-to-action, spotlight and product fields, its rooms, and
 * its feature settings. Every field is nullable except isBookmark, which defaults to false.
 */
package com.torritra.models.dorteRex

import com.torritra.models.roomresponse.RoomsItem

/**
 * A booth's profile. productImages, productVideos and multipleFile are JSON arrays held as text.
 */
open class ExhibitorDetailResponse {
    var exhibitorProfileDetailId: Int? = null

    var name: String? = null

    var category: String? = null

    var description: String? = null

    var profileImg: String? = null

    var email: String? = null

    var phone: String? = null

    var phoneCode: String? = null

    var whatsappNo: String? = null

    var location: String? = null

    var websiteUrl: String? = null

    var fbUrl: String? = null

    var twitterUrl: String? = null

    var linkedUrl: String? = null

    var instagramUrl: String? = null

    var ctaTitle: String? = null

    var ctaDescription: String? = null

    var ctaLink: String? = null

    var ctaButtonLabel: String? = null

    var spotlightBanner: String? = null

    var spotlightBannerType: String? = null

    var productLabel: String? = null

    var productImages: String? = null

    var productVideos: String? = null

    var multipleFile: String? = null

    var tags: String? = null

    /**
     * The rating arrives as text, and a second String field sits beside it.
     */
    var rating: String? = null

    var isRatingExhibitorRating: String? = null

    var roomList: List<RoomsItem>? = null

    /**
     * A Boolean? value reads as null when it is absent, which differs from false.
     */
    var isLive: Boolean? = null

    var isDetailsShared: Boolean? = null

    var isBookmark: Boolean = false

    /**
     * These four settings are Int values, not Boolean flags.
     */
    var liveChat: Int? = null

    var qna: Int? = null

    var qnaModeration: Int? = null

    var livePolls: Int? = null
}
