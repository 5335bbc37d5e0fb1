package com.torritra.models.statecall

import java.io.Serializable

/**
 * A speaker category offered as a filter on the speakers tab.
 */
data class SpeakerCategoryItem(
    val speakerCategoryId: String? = null,
    val speakerCategoryName: String? = null
) : Serializable
