/*
 * Receives the loaded timezone list, settles the description for the held timezone name, saves
 * both to event-keyed preferences and may bring up the bottom tabs; the ObjectRef holders let
 * whoever created them see the updated description.
 */
package app.main

import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.main.MainActivity

import app.callbacks.TimezoneCallback
import app.config.AppConfig
import app.util.PreferenceStore

import kotlin.jvm.internal.Ref

class TimezoneSelectionListener(
    val timezoneDescription: Ref.ObjectRef<String>,
    val activity: MainActivity,
    val timezoneName: Ref.ObjectRef<String>
) : TimezoneCallback {
    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        // Keeps the zone only when exactly one entry matches the name
        var found = false
        var serverZone: Timezone? = null
        for (tz in timezones) {
            if (tz.name == timezoneName.element) {
                // A second match clears the pick, so with two entries of the same name the
                // description stays as it was, just as it does with no match.
                if (found) {
                    serverZone = null
                    break
                }
                serverZone = tz
                found = true
            }
        }

        if (serverZone != null) {
            timezoneDescription.element = serverZone.description ?: ""
        }
        val tzName = timezoneName.element
        val tzDesc = timezoneDescription.element
        PreferenceStore.getInstance(activity)?.putString("TimeZoneName_" + AppConfig.eventId, tzName)
        PreferenceStore.getInstance(activity)?.putString("TimeZoneDesc_" + AppConfig.eventId, tzDesc)

        // tabsShown is set only when getWebTabs returns a non-empty list, so tabs are set up at
        // most once, and later loads try again until then.
        if (!activity.tabsShown) {
            val tabs = activity.getWebTabs(activity.stateCallResponse3)
            if (!tabs.isNullOrEmpty()) {
                activity.tabsShown = true
                activity.setupBottomTabs()
                activity.setBottomBarVisible(true)
            }
        }
    }
}
