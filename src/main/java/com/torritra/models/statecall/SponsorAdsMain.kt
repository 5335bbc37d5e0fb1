/*
 * One sponsor ad: numeric id, section id and image file name.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class SponsorAdsMain(
    val id: Int? = null,
    val eventSectionId: String? = null,
    val imgFileName: String? = null
) : Serializable
