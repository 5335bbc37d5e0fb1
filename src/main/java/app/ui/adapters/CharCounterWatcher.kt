/*
 * Shows how many of 300 characters remain and enables the submit button only while the field holds
 * text, updating both on every text change.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.util.AppUtils
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.theme.views.CustomThemeEditText

class CharCounterWatcher(
    val editText: CustomThemeEditText,
    val counterView: TextView?,
    val submitButton: HDSCustomThemeButton?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Length comes from the field rather than s; 45 characters shows 255, and over 300 shows a
        // negative number.
        val remaining = 300 - editText.length()
        counterView?.text = AppUtils.formatIntegerNumber(remaining)

        if (editText.length() > 0)
            submitButton?.updateEnabledState(true)
        else
            submitButton?.updateEnabledState(false)
    }

    override fun afterTextChanged(s: Editable?) {}
}
