/*
 * A profile sheet listener that ignores every state change it receives.
 */
package app.ui2

import app.ui.DelegateProfileBottomSheet

internal class ToggleListener2 : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(state: Int, fullScreen: Boolean) {
        // No action needed.
    }
}
