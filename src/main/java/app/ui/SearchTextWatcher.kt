/*
 * Filters the timezone or language list as the user types in a LanguageTimeZoneDialog, choosing
 * the adapter from the dialog's current screen. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.fragmentdialog.LanguageTimeZoneScreen

class SearchTextWatcher(val host: LanguageTimeZoneDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

        // Any other screen ignores input, and a null adapter skips filtering through the safe
        // call.
        when (host.currentScreen) {

            LanguageTimeZoneScreen.TIMEZONE_LISTING_SCREEN -> host.timezoneAdapter
                ?.TimezoneFilter()?.filter(editable.toString())
            LanguageTimeZoneScreen.LANGUAGE_LISTING_SCREEN -> host.languageAdapter?.LanguageFilter()?.filter(
                editable.toString()
            )
            else -> {}
        }
    }
}
