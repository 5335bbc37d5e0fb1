/*
 * Profile listener that ignores every state change the bottom sheet reports.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class NoOpSelectionListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(bottomMargin: Int,  isMinimum: Boolean) {
        // NO-OP
    }
}
