/*
 * Only an exhibitor's id and profile image, both nullable strings.
 */
package com.torritra.models.session

data class ExhibitorsItemDetail(
    val profileImg: String? = null,
    val exhibitorId: String? = null
)
