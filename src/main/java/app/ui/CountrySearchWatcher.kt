/*
 * Passes the search text, after each edit, to the picker adapter's filter; nothing happens while
 * the adapter is null.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class CountrySearchWatcher(private val picker: CountryPickerBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        picker.countryAdapter?.filter?.filter(editable.toString())
    }
}
