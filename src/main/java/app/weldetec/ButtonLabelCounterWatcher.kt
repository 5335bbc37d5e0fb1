/*
 * Keeps the button label field's suffix showing how many of its 20 characters remain, recomputed
 * on every text change.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class ButtonLabelCounterWatcher(val fragment: ExhibitorCustomCtaFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Reads the field's own length rather than s, so with 7 characters typed the suffix shows 13.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var count = 20 - fragment.binding.titleField.length()
        fragment.binding.titleField.setSuffix(
            AppUtils.formatIntegerNumber(
                count
            )
        )
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
