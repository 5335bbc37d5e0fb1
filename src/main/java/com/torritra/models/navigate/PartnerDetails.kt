/*
 * Partner flags such as isPremium are nullable Ints, not Booleans, so tests compare numbers.
 */
package com.torritra.models.navigate

data class PartnerDetails(
    val eId: Int? = null,
    val eName: String? = null,
    val eProfileImg: String? = null,
    val isPremium: Int? = null,
    val isShowAnalytics: Int? = null,
    val isManageProfile: Int? = null
)
