/*
 * Adapts a ResultCallback to a Language handler by casting each result to Language before passing
 * it on.
 */
package app.ui.base

import app.listeners.ResultCallback
import com.torritra.models.onboarding.Language

class LanguageSelectListener(private val callback: (Language) -> Unit) : ResultCallback {
    override fun onResult(o: Any?) {
        val language = o as Language
        callback.invoke(language)
    }
}
