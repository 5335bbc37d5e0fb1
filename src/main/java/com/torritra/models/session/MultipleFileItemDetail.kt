/*
 * Holds one file's names and format, with a mutable briefcase flag.
 */
package com.torritra.models.session

data class MultipleFileItemDetail(
    val filename: String? = null,
    val realFilename: String? = null,
    val format: String? = null,
    var isInBriefcase: String? = null
)
