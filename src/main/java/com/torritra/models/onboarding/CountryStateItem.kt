package com.torritra.models.onboarding

data class CountryStateItem(
    val countryName: String? = null,
    var isSelected: Boolean? = null
)
