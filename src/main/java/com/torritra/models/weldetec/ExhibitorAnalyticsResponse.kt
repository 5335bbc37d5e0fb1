/*
 * Booth analytics counters such as views, downloads, chats and meetings, plus totalPages and a
 * list of AnalyticsItem entries; every field defaults to null.
 */
package com.torritra.models.weldetec

data class ExhibitorAnalyticsResponse(
    val profileViewCount: Int? = null,
    val profileDownloadCount: Int? = null,
    val chatCount: Int? = null,
    val meetingCount: Int? = null,
    val ctaCount: Int? = null,
    val imageViewCount: Int? = null,
    val videoViewCount: Int? = null,
    val businessCount: Int? = null,
    val loungeMeetingCount: Int? = null,
    val leadsScanned: Int? = null,
    val totalPages: Int? = null,
    val analytics: List<AnalyticsItem>? = null
)
