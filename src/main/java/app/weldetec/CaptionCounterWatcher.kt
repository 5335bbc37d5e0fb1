/*
 * Shows in the caption field's suffix how many of its 150 characters remain after each edit.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class CaptionCounterWatcher(val fragment: CaptionEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Uses the field's current length rather than s, so 40 characters entered gives a suffix of
     * 110.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var count = 150 - fragment.binding.suffixField.length()
        fragment.binding.suffixField.setSuffix(AppUtils.formatIntegerNumber(count))
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
