/*
 * Holds profile lists and settings. speaker_id and host_id keep their snake_case names, and
 * timeFormat is a nullable Int.
 */
package com.torritra.models.navigate

data class Profile(
    val groups: List<String>? = null,
    val industry: List<String>? = null,
    val intrests: List<String>? = null,
    val look: Look? = null,
    val offer: Offer? = null,
    val onboardingDone: String? = null,
    val qrCodeHash: String? = null,
    val speaker_id: Int? = null,
    val host_id: Int? = null,
    val timeFormat: Int? = null,
    val timeZone: String? = null
)
