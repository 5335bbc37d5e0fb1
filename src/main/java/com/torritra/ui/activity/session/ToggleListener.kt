/*
 * Implements the bottom sheet's profile listener with an empty callback, so every state change is
 * ignored.
 */
package com.torritra.ui.activity.session

import app.ui.DelegateProfileBottomSheet

class ToggleListener : DelegateProfileBottomSheet.ProfileListener {

    override fun onStateChanged(state: Int, isBottomSheetOpen: Boolean) {
    }
}
