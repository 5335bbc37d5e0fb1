/*
 * Shows how many of 500 characters remain in the fragment's descriptionField as that field's
 * suffix, recomputed on every text change; e.g. 120 characters typed gives 380.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class AddressTextWatcher(private val fragment: WeldeTecInformationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = 500-fragment.binding.descriptionField.length()
        fragment.binding.descriptionField.setSuffix(AppUtils.formatIntegerNumber(length))
    }

    override fun afterTextChanged(s: Editable?) {}
}
