/*
 * One entry of StateCallResponse.features; isActive and position are strings, not a boolean and a
 * number.
 */
package com.torritra.models.statecall

import java.io.Serializable

data class FeaturesItem(
    val name: String? = null,
    val type: String? = null,
    val isActive: String? = null,
    val position: String? = null,
    val onboardingTitle: String? = null
) : Serializable
