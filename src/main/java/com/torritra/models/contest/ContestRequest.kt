/*
 * Carries the fields of the contest calls. The constructor sets contest, feed and paging values;
 * every other field is set after construction and stays null otherwise.
 */
package com.torritra.models.contest

open class ContestRequest(
    var contestId: String? = null,
    var feedId: String? = null,
    var limit: Int? = null,
    var page: Int? = null
) {
    var type: String? = null

    var contestType: String? = null

    var status: String? = null

    var reason: String? = null

    var info: String? = null

    var feedType: String? = null

    var imageFileName: String? = null

    var imageUrl: String? = null

    /**
     * Width and height are strings, not numbers, so convert them before any arithmetic.
     */
    var imageWidth: String? = null

    var imageHeight: String? = null

    var video: String? = null

    var videoSubType: String? = null

    /** A quiz contest's answers (contests/submit-quiz): question id -> the chosen option's id. */
    var answers: HashMap<String, String>? = null
}
