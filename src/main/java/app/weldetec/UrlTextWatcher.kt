/*
 * Validates the URL field after each edit and toggles the titleText view as an error indicator: it
 * is shown for non-empty text that is not a web URL and hidden otherwise.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.network.NetworkUtils
import java.util.Locale

class UrlTextWatcher(val owner: WeldeTecFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // No operation needed
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // No operation needed
    }

    override fun afterTextChanged(s: Editable) {
        val input = s.toString()
        // Empty text counts as valid, so clearing the field hides the error; the text is
        // lowercased with the root locale before matching.
        if (input.isNotEmpty() && !Patterns.WEB_URL.matcher(
                input.lowercase(Locale.ROOT)
            ).matches()
        ) {
            val tvButtonError = owner.binding.titleText
            NetworkUtils.show(tvButtonError)
        } else {
            val tvButtonError = owner.binding.titleText
            NetworkUtils.hide(tvButtonError)
        }
    }
}
