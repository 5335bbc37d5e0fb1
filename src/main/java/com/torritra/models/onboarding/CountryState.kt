package com.torritra.models.onboarding

/**
 * The bundled country_state_name.json: countries with their states.
 */
data class CountryState(
    val countryState: List<CountryStateItem>? = null
)
