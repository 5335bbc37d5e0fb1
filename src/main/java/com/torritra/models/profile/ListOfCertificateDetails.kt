/*
 * One certificate's URL string, paired with its name, credit and date metadata.
 */
package com.torritra.models.profile

data class ListOfCertificateDetails(
    val cUrl: String? = null,
    val metaData: CertificateMetaData? = null
)
