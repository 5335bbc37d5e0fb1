/*
 * A file type name with a Boolean flag, listed in Properties.fileTypes.
 */
package com.torritra.models.survey

data class FileType(
    val name: String? = null,
    val value: Boolean? = null
)
