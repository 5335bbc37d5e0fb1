package app.listeners

import com.torritra.models.onboarding.Country

/**
 * Told the country picked in the country code sheet (CountryPickerBottomSheet).
 */
interface CountrySelectListener {
    fun onCountrySelected(country: Country)
}
