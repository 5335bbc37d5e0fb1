/*
 * Holds a field name, a numeric field type and an isRequired string.
 */
package com.torritra.models.onboarding

data class GroupOption(
    val fieldName: String? = null,
    val fieldType: Int? = null,
    val isRequired: String? = null
)
