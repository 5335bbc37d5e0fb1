/*
 * Holds one page of contest entries or responses with the total page count.
 */
package com.torritra.models.contest

open class ResponseContestResponse {
    var totalPages: Int? = null

    var responseContestList: ArrayList<ResponseContestItem>? = null
}
