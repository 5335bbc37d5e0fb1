package com.torritra.models.profile

/**
 * A notification feature the organiser offers, by channel (1 = offered).
 */
data class OrganiserSettingItem(
    val communityFunctionalityTypeId: Int? = null,
    val isDesktop: Int? = null,
    val isEmail: Int? = null
)
