package com.torritra.models.qualaRio

import com.google.gson.annotations.SerializedName

/**
 * One view (status "0") or click (status "1") of a sponsor banner in a section, in a session of
 * the app (sponsors/banners/analytics).
 */
class QualaRioAnalyticsRequest {
    @SerializedName("event_section_id")
    var eventSectionId: String? = null

    @SerializedName("session_id")
    var sessionId: String? = null

    @SerializedName("sponsor_ad_id")
    var sponsorAdId: String? = null

    @SerializedName("status")
    var status: String? = null
}
