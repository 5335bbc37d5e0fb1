/*
 * Implements the profile listener with an empty callback that ignores its arguments.
 */
package app.adapters

import app.ui.DelegateProfileBottomSheet

class ProfileClickListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(newState: Int, isEventLogged: Boolean) {

    }
}
