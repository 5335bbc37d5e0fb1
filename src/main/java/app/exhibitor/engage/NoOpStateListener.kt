/*
 * Profile listener whose onStateChanged ignores every state change.
 */
package app.exhibitor.engage

import app.ui.DelegateProfileBottomSheet

class NoOpStateListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(newState: Int, properties: Boolean) {}
}
