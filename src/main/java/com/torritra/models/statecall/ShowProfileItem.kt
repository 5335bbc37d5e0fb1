/*
 * One mongodbId entry of EventSubsectionsItem.showProfile; Serializable like its parent.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class ShowProfileItem(
    val mongodbId: String? = null
) : Serializable
