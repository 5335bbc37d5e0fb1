package com.torritra.models

import com.torritra.models.onboarding.Language

/**
 * The event's languages, posted on the EventBus once the state call has loaded.
 */
open class SupportedLanguage {
    var supportedLanguages: List<Language>? = null
}
