package com.torritra.di

/**
 * The build's settings: the server and CDN addresses, the environment and the event type.
 *
 * The server's address is a setting: it is read from the system property "server.url" when the
 * app starts (runs and tests point it at the server stand-in on this machine), and it can be set
 * before the first server call. "cdn.url" sets the address of images and files; without it they
 * come from the server's address.
 *
 * Several callers read one value under other names. Each such name reads the one value below it
 * and holds nothing of its own.
 */
object Store {

    enum class EventType { SINGLE, MULTI }

    enum class Environments { PROD, DEV }

    /**
     * Base URL of the server calls, ending in '/'. Setting it moves the image and media addresses
     * with it, unless "cdn.url" gives them their own.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("server.url") ?: "http://localhost:8080/"
        set(value) {
            field = value
            if (System.getProperty("cdn.url") == null) { cdnUrl = value; mediaBaseUrl = value }
        }

    val baseurl: String
        get() = baseUrl

    /**
     * Base URL of images and files (profile, logo, exhibitor, brochure, contest media ...).
     */
    @JvmField
    var cdnUrl: String = System.getProperty("cdn.url") ?: baseUrl

    val imageBaseUrl: String
        get() = cdnUrl

    @JvmField
    var mediaBaseUrl: String = cdnUrl

    @JvmStatic
    fun getCdnUrl(): String = cdnUrl

    /**
     * The Store object itself, for callers that reach the settings through an instance.
     */
    @JvmField
    val instance: Store = this

    @JvmStatic
    fun getInstance(): Store = this

    /**
     * PROD, or the environment that the developer screen (AppControllerActivity) stored: it restarts the app after
     * storing its choice.
     */
    val environment: String
        get() = appControlled("ENV_APP_CONTROL") ?: Environments.PROD.toString()

    /**
     * A value that the developer screen stored (ThemePreferences, once IS_APP_CONTROLLED_DATA_STORED is set), or null;
     * null too before the application has started.
     */
    fun appControlled(key: String): String? {
        val context = try {
            com.torritra.application.TorritraApplicationClass.getAppContext()
        } catch (notStarted: UninitializedPropertyAccessException) {
            return null
        }
        val stored = app.text2.ThemePreferences.getInstance(context) ?: return null
        return if (stored.prefs?.getBoolean("IS_APP_CONTROLLED_DATA_STORED", false) == true) stored.getString(key, "") else null
    }

    /**
     * SINGLE builds serve one fixed event; MULTI builds start with the event list. A setting like
     * the server's address: the system property "event.type" (SINGLE or MULTI) when the app
     * starts, else the event type that the developer screen stored, SINGLE without either.
     */
    @JvmField
    val defaultEventType: String = System.getProperty("event.type") ?: appControlled("EVENT_TYPE_APP_CONTROL") ?: "SINGLE"

    @JvmField val eventType: String = defaultEventType

    /**
     * Suffix of the app's preferences file, "TORRITRA_APP_" + app name + '_' + suffix. Every
     * name below is this one suffix, so all callers open the same file.
     */
    @JvmField val preferenceSuffix: String = defaultEventType
    @JvmField val preferencesSuffix: String = preferenceSuffix
    @JvmField val prefsSuffix: String = preferenceSuffix
    @JvmField val prefSuffix: String = preferenceSuffix
    @JvmField val prefsNameSuffix: String = preferenceSuffix
    @JvmField val preferenceKey: String = preferenceSuffix
    @JvmField val prefsKey: String = preferenceSuffix
    @JvmField val storeId: String = preferenceSuffix
    @JvmField val serverDefault: String = preferenceSuffix
    @JvmField val eventId: String = preferenceSuffix
    @JvmField val DEFAULT_EVENT_TYPE: String = preferenceSuffix
    @JvmField val BUSINESS: String = preferenceSuffix

    @JvmStatic
    fun getPreferencesSuffix(): String = preferenceSuffix

    /**
     * API key handed to the GIF service when the app starts. No key is known for this build.
     */
    const val sharedKey: String = ""

    /**
     * True once the user has finished registering and signing in to the event (the login flow
     * sends unregistered users to sign-up first and then sets "IsLoggedIn"); false before that or
     * after logging out. Features for registered attendees (room chats) check it.
     */
    @JvmStatic
    val isRegistrationStatusCompleted: Boolean
        get() = app.util.PreferenceStore.instance?.getBoolean("IsLoggedIn", false) ?: false
}
