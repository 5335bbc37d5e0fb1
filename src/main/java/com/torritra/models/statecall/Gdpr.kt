/*
 * Consent texts and three policy label-and-link pairs for the event.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gdpr(
    val userConsent: List<UserConsentItem?>? = null,
    @SerializedName("termsConditions")
    val termsAndConditions: consentData? = null,
    val privacyPolicy: consentData? = null,
    val cookiePolicy: consentData? = null
) : Serializable
