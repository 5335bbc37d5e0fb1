/*
 * Holds one community functionality type id, listed in StateCallResponse.communitySetting.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class CommunitySettingItem(
    val communityFunctionalityTypeId: String? = null
) : Serializable
