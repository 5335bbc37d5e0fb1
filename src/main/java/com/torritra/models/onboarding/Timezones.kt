/*
 * Wraps the nullable list of Timezone entries.
 */
package com.torritra.models.onboarding

data class Timezones(
    val timeZoneList: ArrayList<Timezone>? = null
)
