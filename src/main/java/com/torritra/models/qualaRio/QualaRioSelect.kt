package com.torritra.models.qualaRio

/**
 * A sponsored ad seen on a section, so its view is counted once (isView) and its click once
 * (isClick).
 */
data class QualaRioSelect(
    val sectionId: String? = null,
    val id: String? = null,
    var isView: Boolean = false,
    var isClick: Boolean = false
)
