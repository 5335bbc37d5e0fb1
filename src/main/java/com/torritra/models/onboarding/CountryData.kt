package com.torritra.models.onboarding

/**
 * Countries with their dialling codes.
 */
data class CountryData(
    val countries: ArrayList<Country>? = null
)
