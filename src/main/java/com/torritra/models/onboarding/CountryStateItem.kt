package com.torritra.models.onboarding

import java.io.Serializable

data class CountryStateItem(
    val countryName: String? = null,
    var isSelected: Boolean? = null,
    // The country's states, each kept under countryName.
    val states: ArrayList<CountryStateItem>? = null
) : Serializable
