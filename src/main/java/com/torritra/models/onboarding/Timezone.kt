/*
 * A time zone's name, description, id and selection flag, all mutable.
 */
package com.torritra.models.onboarding

data class Timezone(
    var name: String? = null,
    var description: String? = null,
    var timezoneId: String? = null,
    var isSelected: Boolean? = null
)
