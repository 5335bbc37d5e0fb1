package com.torritra.models.onboarding

data class Timezones(
    val timeZoneList: List<Timezone>? = null
)
