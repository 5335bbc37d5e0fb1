/*
 * Sets firstField's suffix to how many of 50 characters remain after each edit, reading the length
 * from the field rather than from s; 12 characters gives 38.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class ButtonLabelTextWatcher(private val fragment: WeldeTecFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = 50-fragment.binding.firstField.length()
        fragment.binding.firstField.setSuffix(AppUtils.formatIntegerNumber(length))
    }

    override fun afterTextChanged(s: Editable?) {}
}
