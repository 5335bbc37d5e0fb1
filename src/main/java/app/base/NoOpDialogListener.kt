/*
 * A profile sheet listener that ignores every state change.
 */
package app.base

import app.ui.DelegateProfileBottomSheet

class NoOpDialogListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(state: Int, cancelled: Boolean) {}
}
