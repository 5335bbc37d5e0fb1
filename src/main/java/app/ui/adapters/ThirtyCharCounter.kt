/*
 * A TextWatcher that shows how many characters of a 30-character limit remain in a field.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util.AppUtils

class ThirtyCharCounter(private val inputText: EditText, private val counterView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val totalCharLimit = 30
        // Uses the field's whole length, not the size of the change, so 31 characters shows -1.
        var charCount: Int = totalCharLimit - inputText.length()
        counterView.setText(AppUtils.formatIntegerNumber(charCount))
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
