/*
 * Supplies a profile listener whose state-change callback ignores every state, for callers that
 * must pass one.
 */
package app.exhibitor.engage

import app.ui.DelegateProfileBottomSheet

class NoOpStateListener2 : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(state: Int, isMine: Boolean) {}
}
