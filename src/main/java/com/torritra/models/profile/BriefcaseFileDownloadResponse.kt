/*
 * Holds one file value as a string, which may be null.
 */
package com.torritra.models.profile

data class BriefcaseFileDownloadResponse(
    val file: String? = null
)
