/*
 * Pairs a person's user info with their exhibitor details; either may be absent.
 */
package com.torritra.models.people

data class PeopleDetailResponse(
    val userInfo: UserInfo? = null,
    val exhibitorDetails: ExhibitorDetail? = null
)
