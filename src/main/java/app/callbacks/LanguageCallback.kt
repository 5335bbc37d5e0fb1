package app.callbacks

import com.torritra.models.onboarding.Language

/**
 * Receives the event's supported languages (EventBaseActivity.loadSupportedLanguages).
 */
interface LanguageCallback {
    fun onLanguagesLoaded(languages: ArrayList<Language>)
}
