/*
 * Implements ProfileListener with an onStateChanged that ignores every call.
 */
package app.click

import app.ui.DelegateProfileBottomSheet

class EmptyItemListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(newState: Int, display: Boolean) {

    }
}
