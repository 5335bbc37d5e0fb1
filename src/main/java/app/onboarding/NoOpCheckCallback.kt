/*
 * Implements the profile listener with a handler that ignores every state change.
 */
package app.onboarding

import app.ui.DelegateProfileBottomSheet

class NoOpCheckCallback : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(position: Int, isCheck: Boolean) = Unit
}
