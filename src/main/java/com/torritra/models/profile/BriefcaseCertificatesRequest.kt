/*
 * Page, page size and a time zone name for a certificate list request.
 */
package com.torritra.models.profile

class BriefcaseCertificatesRequest(
    var page: Int? = null,
    var limit: Int? = null,
    var timeZone: String? = null
)
