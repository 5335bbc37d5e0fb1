/*
 * A second profile listener that also discards every bottom sheet state change.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class NoOpSelectionListener2 : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(bottomMargin: Int, isMinimum: Boolean) {
        // NO-OP
    }
}
