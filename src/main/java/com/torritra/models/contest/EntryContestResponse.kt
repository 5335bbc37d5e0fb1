/*
 * Holds one page of ResponseContestItem rows with the total page count.
 */
package com.torritra.models.contest

open class EntryContestResponse {
    var totalPages: Int? = null

    var list: ArrayList<ResponseContestItem>? = null
}
