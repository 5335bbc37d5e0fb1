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
     * Base URL of the server calls, ending in '/'.
     */
    @JvmField
    var baseUrl: String = System.getProperty("server.url") ?: "http://localhost:8080/"

    val baseurl: String
        get() = baseUrl

    /**
     * Base URL of images and files (profile, logo, exhibitor, brochure, contest media ...).
     */
    @JvmField
    val cdnUrl: String = System.getProperty("cdn.url") ?: baseUrl

    val imageBaseUrl: String
        get() = cdnUrl

    @JvmField
    val mediaBaseUrl: String = cdnUrl

    @JvmStatic
    fun getCdnUrl(): String = cdnUrl

    /**
     * The Store object itself, for callers that reach the settings through an instance.
     */
    @JvmField
    val instance: Store = this

    @JvmStatic
    fun getInstance(): Store = this

    const val environment: String = "PROD"

    /**
     * SINGLE builds serve one fixed event; MULTI builds start with the event list.
     */
    const val defaultEventType: String = "SINGLE"

    const val eventType: String = defaultEventType

    /**
     * Suffix of the app's preferences file, "TORRITRA_APP_" + app name + '_' + suffix. Every
     * name below is this one suffix, so all callers open the same file.
     */
    const val preferenceSuffix: String = defaultEventType
    const val preferencesSuffix: String = preferenceSuffix
    const val prefsSuffix: String = preferenceSuffix
    const val prefSuffix: String = preferenceSuffix
    const val prefsNameSuffix: String = preferenceSuffix
    const val preferenceKey: String = preferenceSuffix
    const val prefsKey: String = preferenceSuffix
    const val storeId: String = preferenceSuffix
    const val serverDefault: String = preferenceSuffix
    const val eventId: String = preferenceSuffix
    const val DEFAULT_EVENT_TYPE: String = preferenceSuffix
    const val BUSINESS: String = preferenceSuffix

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
