package com.torritra.models.navigate

/**
 * Whether members of a group may meet, message or view a member of receiverMemberGroupId (isEnable
 * 1).
 */
data class GroupPermission(
    val receiverMemberGroupId: String? = null,
    val isEnable: Int? = null
)
