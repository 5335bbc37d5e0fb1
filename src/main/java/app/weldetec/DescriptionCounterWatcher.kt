/*
 * Shows how many of 1000 characters are left in the description text area, rewriting the area's
 * suffix on every text change; the other two callbacks do nothing.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class DescriptionCounterWatcher(val owner: WeldeTecFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The count uses the full current text length, so 12 characters leave 988; any comma
        // separators from the formatter are then removed.
        val remaining = 1000 - owner.binding.textArea.length()
        val formatted = AppUtils.formatIntegerNumber(remaining)
            .replace(",", "")
        owner.binding.textArea.setSuffix(formatted)
    }

    override fun afterTextChanged(s: Editable?) {
        // No implementation needed
    }
}
