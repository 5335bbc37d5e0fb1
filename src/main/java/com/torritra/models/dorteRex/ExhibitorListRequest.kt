/*
 * Carries the fields of every exhibitor call in one body. The constructor sets the exhibitor id
 * and paging; every other field is set after construction and stays null otherwise.
 */
package com.torritra.models.dorteRex

/**
 * Body of the exhibitor calls: lists, details, bookmarks, ratings, leads and the booth's own
 * profile and call-to-action edits.
 */
open class ExhibitorListRequest(
    var exhibitorId: Int? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var sortOn: String? = null
) {
    var moduleId: String? = null

    var moduleType: String? = null

    var type: String? = null

    var typeId: String? = null

    /**
     * The rating is sent as an Int, while ExhibitorDetailResponse holds rating as text.
     */
    var rating: Int? = null

    var eventSectionId: Int? = null

    var eventSubsectionId: Int? = null

    var featured: Boolean? = null

    var allCategory: Boolean? = null

    /**
     * This currentPage field sits beside the constructor's page field.
     */
    var currentPage: Int? = null

    /**
     * This is a list of category strings, and it can be null rather than empty.
     */
    var categoryList: ArrayList<String>? = null

    var customTag: String? = null

    var input: String? = null

    var qrCodeHash: String? = null

    var userSponsorConsent: String? = null

    /**
     * Lead quality is an Int, while lead status is text.
     */
    var leadQuality: Int? = null

    var leadStatus: String? = null

    var targetId: String? = null

    var name: String? = null

    var description: String? = null

    var email: String? = null

    var phone: String? = null

    var phoneCode: String? = null

    var location: String? = null

    var profileImg: String? = null

    var spotlightBanner: String? = null

    var spotlightBannerType: String? = null

    /**
     * The file, image and video lists are sent as text, the same as the matching fields of
     * ExhibitorDetailResponse.
     */
    var multipleFile: String? = null

    var ctaTitle: String? = null

    var ctaDescription: String? = null

    var ctaLink: String? = null

    var ctaButtonLabel: String? = null

    var productImages: String? = null

    var productVideos: String? = null

    var fbUrl: String? = null

    var twitterUrl: String? = null

    var linkedUrl: String? = null

    var instagramUrl: String? = null

    var whatsappNo: String? = null

    var websiteUrl: String? = null

    /**
     * This banner field has no counterpart in ExhibitorDetailResponse.
     */
    var smallBannerImage: String? = null
}
