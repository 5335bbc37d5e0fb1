/*
 * One mongodbId entry of WebTabItem.visibleTo; Serializable like its parent.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class VisibleToItem(
    val mongodbId: String? = null
) : Serializable
