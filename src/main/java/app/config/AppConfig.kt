/*
 * Holds app-wide settings: an organiser id chosen at init, an event id kept in a shared preference
 * store, and device info. setEventId and the eventId getter each create PreferenceStore.instance
 * on first use with identical arguments, so either may run first and both reach the same
 * preferences. The getter returns the stored id only when the default event type is not SINGLE.
 */
package app.config

import android.content.Context
import app.ui.common.AppNameBuilder
import app.ui.common.PreferenceFactory
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import io.agora.rtc.R

object AppConfig {
    /** The config object itself, for callers that hand it on as a value. */
    @JvmStatic
    val instance: AppConfig
        get() = this

    /**
     * Chosen once at object init: the organiser id that the developer screen stored, else the
     * environment's; a later change is not seen.
     */
    @JvmField
    var appId = Store.appControlled("ORGANIZER_ID_APP_CONTROL") ?: if (Store.environment == Store.Environments.PROD.toString())
        "1333791"
    else
        "10"

    /**
     * Writes event_id, which the eventId getter returns only in builds whose default event type is
     * not SINGLE.
     */
    fun setEventId(context: Context, eventId: Int) {
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.apply {
                val prefName = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.appendAppName(context, R.string.app_name, prefName, '_')
                prefs =
                    PreferenceFactory.create(prefName, Store.defaultEventType, context, 0)
            }
        }
        // With ?. a store that is still null skips the write without an error.
        PreferenceStore.instance?.putInt("event_id", eventId)
    }

    /**
     * Computed on every read; ImageConfig reads it once at init and keeps that value.
     */
    val eventId: Int
        get() {
            val context = TorritraApplicationClass.getAppContext()
            var eventId: Int = 0

            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                PreferenceStore.instance?.let { tokenStore ->
                    val prefName = StringBuilder("TORRITRA_APP_")
                    AppNameBuilder.appendAppName(context, R.string.app_name, prefName, '_')
                    tokenStore.prefs = PreferenceFactory.create(
                        prefName, Store.defaultEventType,
                        context, 0
                    )
                }
            }
            // 0 is the default passed to getInt, and ?: 0 covers a store that is still null.
            eventId = PreferenceStore.instance?.getInt("event_id", 0) ?: 0
            // Single-event builds use the event id that the developer screen stored, else a fixed
            // one per environment
            if (Store.environment == Store.Environments.PROD.toString()) {
                if (Store.EventType.SINGLE.toString() == Store.defaultEventType) {
                    // A missing app-controlled value, or one such as "abc" that toIntOrNull turns
                    // to null, gives 16934 here; the stored event_id is not read.
                    return Store.appControlled("EVENT_ID_APP_CONTROL")?.toIntOrNull() ?: 16934

                } else {
                    return eventId

                }
            } else {
                if (Store.EventType.SINGLE.toString() == Store.defaultEventType) {
                    // Same rule outside PROD, with 6811 as the fallback.
                    return Store.appControlled("EVENT_ID_APP_CONTROL")?.toIntOrNull() ?: 6811

                } else {
                    return eventId
                }

            }
        }

    /**
     * Not stored here; each read calls AppUtils.getDeviceInfo again.
     */
    val deviceInfo: String
        get() {
            val context = TorritraApplicationClass.getAppContext()
            return AppUtils.getDeviceInfo(context)
        }
}
