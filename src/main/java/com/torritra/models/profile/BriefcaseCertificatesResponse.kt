/*
 * One page of certificates with the total page count, plus two toggle flags that are carried as
 * strings.
 */
package com.torritra.models.profile

data class BriefcaseCertificatesResponse(
    val totalPages: Int? = null,
    val showDownload: String? = null,
    val showHiddenCertificateToggle: String? = null,
    val list: List<ListOfCertificateDetails>? = null
)
