/*
 * A ProfileListener whose state-change callback ignores every call.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet.ProfileListener

class EmptyToggleListener : ProfileListener {
  override fun onStateChanged(newState: Int, isChecked: Boolean) {
    // Intentionally left blank
  }
}
