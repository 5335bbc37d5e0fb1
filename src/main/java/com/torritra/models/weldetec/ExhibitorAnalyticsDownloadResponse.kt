/*
 * Holds one optional string, directDownload, which defaults to null.
 */
package com.torritra.models.weldetec

data class ExhibitorAnalyticsDownloadResponse(
    val directDownload: String? = null
)
