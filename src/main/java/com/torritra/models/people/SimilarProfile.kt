/*
 * Holds a list of members under recomendedList, spelled as written, which may be null.
 */
package com.torritra.models.people

import com.torritra.models.dorteRex.MembersItem

data class SimilarProfile(
    val recomendedList: List<MembersItem>? = null
)
