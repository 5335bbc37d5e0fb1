/*
 * Reply fields: status, notes, a browser URL and an OrganisationListItem list, all optional.
 */
package com.torritra.models.userinteraction

data class UserInteractionResponse(
    val status: String? = null,
    val notes: String? = null,
    val browser_url: String? = null,
    val organisationList: List<OrganisationListItem>? = null
)
