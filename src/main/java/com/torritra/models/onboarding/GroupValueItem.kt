package com.torritra.models.onboarding

/**
 * One value of a repeated (grouped) profile field: its group id, team and value.
 */
data class GroupValueItem(
    val id: String? = null,
    val team: Int? = null,
    @set:JvmName("updateFieldValue")
    var fieldValue: String? = null
) {
    fun setFieldValue(fieldValue: String?) {
        this.fieldValue = fieldValue
    }
}
