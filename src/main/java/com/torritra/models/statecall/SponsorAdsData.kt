/*
 * Wraps the main sponsor ad list; both the list and its elements may be null.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class SponsorAdsData(
    val mainAd: List<SponsorAdsMain?>? = null
) : Serializable
