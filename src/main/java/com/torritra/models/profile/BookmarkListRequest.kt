package com.torritra.models.profile

/**
 * Body of bookmark/list: which bookmarks (ATTENDEE, SPEAKER or EXHIBITOR) and the page.
 */
class BookmarkListRequest(
    var type: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
