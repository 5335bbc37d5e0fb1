package com.torritra.ui.fragmentdialog

/**
 * The screens of the language and time zone sheet: the main screen with both fields, and the
 * language and time zone lists.
 */
enum class LanguageTimeZoneScreen {
    LANGUAGE_TIMEZONE_MAIN_SCREEN,
    LANGUAGE_LISTING_SCREEN,
    TIMEZONE_LISTING_SCREEN
}
