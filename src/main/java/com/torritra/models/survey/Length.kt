/*
 * Min and max bounds for Properties.length; either may be null.
 */
package com.torritra.models.survey

data class Length(
    val min: Int? = null,
    val max: Int? = null
)
