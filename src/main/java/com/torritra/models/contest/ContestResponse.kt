package com.torritra.models.contest

/**
 * A page of contests; nextTab gives the number of contests on each status tab.
 */
open class ContestResponse {
    var totalPages: Int? = null

    var list: ArrayList<ContestListItem>? = null

    var nextTab: NextTab? = null

    open class NextTab {
        var upcoming: Int? = null

        var ongoing: Int? = null

        var ended: Int? = null
    }
}
