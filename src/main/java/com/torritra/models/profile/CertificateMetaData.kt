package com.torritra.models.profile

/**
 * What a certificate is for: its name, the credit earned and the date.
 */
data class CertificateMetaData(
    val certiName: String? = null,
    val creditEarned: Int? = null,
    val cDate: String? = null
)
