package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Notification, privacy, language and time settings (settings/get-settings-web and the update
 * calls).
 */
class WebSettings(
    var invitation: Boolean? = null,
    var hoursFormat: String? = null,
    var meetingRequest: Boolean? = null,
    var languageId: Int? = null,
    var timeZoneName: String? = null,
    var meetingStart: Boolean? = null,
    var type: String? = null,
    var reminder: Boolean? = null,
    var calendarInvite: Boolean? = null,
    var shortCode: String? = null,
    var calendarUpdate: Boolean? = null,
    var publicProfileEnabled: Boolean? = null,
    var isSmsSend: Boolean? = null,
    var afterMeeting: Boolean? = null,
    var isEmailSend: Boolean? = null,
    var none: Boolean? = null,
    var contact: String? = null,
    var mobileTimeFormat: String? = null,
    var followUp: Boolean? = null,
    var timezoneWeb: String? = null,
    var languageCodeWeb: String? = null,
    var gdpr: WebGdpr? = null,
    var organiserSetting: List<OrganiserSettingItem?>? = null,
    var DESKTOP: NotificationChannel? = null,
    var EMAIL: NotificationChannel? = null,
    var cancel: Boolean? = null
) {
    @SerializedName("isOptOutAttendee")
    private var optOutAttendee: String? = null
    @SerializedName("isOptOutChat")
    private var optOutChat: String? = null
    @SerializedName("isOptOutMeeting")
    private var optOutMeeting: String? = null

    fun isOptOutAttendee() = optOutAttendee

    fun isOptOutChat() = optOutChat

    fun isOptOutMeeting() = optOutMeeting

    /** The button that asked for these settings (set by ActionDispatcher kind 11); not part of the JSON. */
    @Transient
    var progressButton: com.torritra.hdscomponents.button.HDSCustomThemeButton? = null

    init {
        // The general settings' switches (SettingsGeneralFragment.saveSettings) are given as
        // isEmailSend (switchOne, hide my profile), isSmsSend (switchTwo, no chat) and
        // publicProfileEnabled (switchThree, no meeting requests); they go out as the opt-outs
        // that the screen reads back (SettingsObserver).
        isEmailSend?.let { optOutAttendee = if (it) "YES" else "NO" }
        isSmsSend?.let { optOutChat = if (it) "YES" else "NO" }
        publicProfileEnabled?.let { optOutMeeting = if (it) "YES" else "NO" }
    }
}
