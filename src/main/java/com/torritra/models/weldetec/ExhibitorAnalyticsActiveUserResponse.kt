package com.torritra.models.weldetec

/**
 * Active users of a booth; also kept in the exhibitorAnalyticsActiveUser table.
 */
data class ExhibitorAnalyticsActiveUserResponse(
    val id: Int? = null,
    val totalUsers: Int? = null,
    val topUsers: List<TopUsersItem>? = null
)
