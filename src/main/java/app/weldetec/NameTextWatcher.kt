/*
 * Keeps linkField1's suffix at 150 minus the field's current length, updating on every change;
 * e.g. 40 characters gives 110.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class NameTextWatcher(private val fragment: WeldeTecInformationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = 150-fragment.binding.linkField1.length()
        fragment.binding.linkField1.setSuffix(AppUtils.formatIntegerNumber(length))
    }

    override fun afterTextChanged(s: Editable?) {}
}
