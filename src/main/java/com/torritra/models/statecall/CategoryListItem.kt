/*
 * One exhibitor category with its section and subsection ids, listed in
 * EventSubsectionsItem.categoryList.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class CategoryListItem(
    val exhibitorCategoryName: String? = null,
    val eventSectionId: String? = null,
    val eventSubsectionId: String? = null
) : Serializable
