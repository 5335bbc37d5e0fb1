/*
 * Updates the note field's suffix with the characters left out of 300 each time its text changes,
 * reading the field through the owning fragment's binding.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class CharCounterWatcher(private val owner: ErrorHandlingFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts down from 300: with 250 characters typed the suffix shows 50, and past 300 it
        // goes negative.
        val remainingCount = 300 - owner.layoutBottomSheetBinding.noteTextField.length()
        owner.layoutBottomSheetBinding.noteTextField.setSuffix(AppUtils.formatIntegerNumber(remainingCount),10f)
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
