package app.callbacks

import com.torritra.models.onboarding.Timezone

/**
 * Receives the time zones that EventBaseActivity.loadTimezones fetched.
 */
interface TimezoneCallback {
    fun onTimezonesLoaded(timezones: ArrayList<Timezone>)
}
