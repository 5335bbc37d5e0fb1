/*
 * Holds only an exhibitor's id, as a string that may be null.
 */
package com.torritra.models.people

data class ExhibitorDetail(
    val id: String? = null
)
