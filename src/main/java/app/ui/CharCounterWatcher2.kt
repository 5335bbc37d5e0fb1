/*
 * Keeps the meeting sheet's Done button and description counter in step with the text. Empty text
 * disables the button, other text re-enables it, and the suffix shows 300 minus the length.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class CharCounterWatcher2(private val fragment: ScheduleMeetingSheet) : TextWatcher {

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        // A null editable skips this branch, so it enables the button and shows the full 300.
        if (editable != null && editable.isEmpty()) {
            fragment.layoutBottomSheetBinding.btnDone.updateEnabledState(false)
        } else {
            if (!fragment.layoutBottomSheetBinding.btnDone.isEnabled) {
                fragment.layoutBottomSheetBinding.btnDone.updateEnabledState(true)
            }
        }

        fragment.layoutBottomSheetBinding.edtDescription.setSuffix((300 - (editable?.length ?: 0)).toString(),10f)

    }
}
