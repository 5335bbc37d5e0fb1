/*
 * Implements the delegate profile sheet's listener with a handler that ignores every state change.
 */
package app.ui

class FlagChangeListener : DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(position: Int, flag: Boolean) {
    }
}
