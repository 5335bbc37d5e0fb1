/*
 * One organisation's id, name and type, listed in UserInteractionResponse.
 */
package com.torritra.models.userinteraction

data class OrganisationListItem(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null
)
