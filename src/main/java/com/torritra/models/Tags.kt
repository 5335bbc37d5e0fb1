package com.torritra.models

/**
 * A contest type chip of the contest list.
 */
open class Tags(
    var title: String? = null,
    var type: String? = null,
    var isSelected: Boolean = false
)
