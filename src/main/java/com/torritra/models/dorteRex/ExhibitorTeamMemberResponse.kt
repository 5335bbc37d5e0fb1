/*
 * Holds one page of booth team members with page and member totals.
 */
package com.torritra.models.dorteRex

open class ExhibitorTeamMemberResponse {
    var members: ArrayList<MembersItem>? = null

    var totalPages: Int? = null

    var totalCount: Int? = null
}
