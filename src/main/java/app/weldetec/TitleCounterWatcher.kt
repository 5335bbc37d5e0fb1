/*
 * Keeps the title field's suffix showing how many of 150 characters remain, recomputed on every
 * text change from the field's full length.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class TitleCounterWatcher(val owner: WeldeTecFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val maxLength = 150
        // For example, a 40-character title gives 110.
        val remaining = maxLength - owner.binding.thirdField.length()
        val formattedCount = AppUtils.formatIntegerNumber(remaining)
        owner.binding.thirdField.setSuffix(formattedCount)
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
