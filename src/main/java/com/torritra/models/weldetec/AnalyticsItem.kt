package com.torritra.models.weldetec

data class AnalyticsItem(
    val user: AnalyticsUser? = null,
    val engTyp: Int? = null,
    val status: String? = null,
    val actionCount: Int? = null,
    val isConsentOpted: String? = null,
    /** The engaged visitor's user id, which opens their profile. */
    val userId: String? = null
)
