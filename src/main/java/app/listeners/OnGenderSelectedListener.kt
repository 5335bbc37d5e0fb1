package app.listeners

import com.torritra.models.onboarding.Gender

/**
 * Told the option confirmed in OptionsBottomSheet, with the id of the option it replaces.
 */
interface OnGenderSelectedListener {
    fun onGenderSelected(gender: Gender?, previousOptionId: String?)
}
