package app.util

import app.ui.DelegateProfileBottomSheet

/**
 * A "do-nothing" implementation of the ProfileListener.
 */
class NoOpTabListener : DelegateProfileBottomSheet.ProfileListener {
    /**
     * Ignores every change, for callers that require a listener but need no reaction.
     */
    override fun onStateChanged(position: Int, flag: Boolean) {
        // No operation
    }
}
