/*
 * Numeric id and disabled flag; the lounge and room types use a String id.
 */
package com.torritra.models.tagging

data class EntityHoverBoothResponse(
    val id: Int? = null,
    val isDisabled: Boolean? = null
)
