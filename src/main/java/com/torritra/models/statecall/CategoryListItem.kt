package com.torritra.models.statecall

import java.io.Serializable

data class CategoryListItem(
    val exhibitorCategoryName: String? = null
) : Serializable
