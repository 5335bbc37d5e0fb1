/*
 * Satisfies ProfileListener while ignoring every state change it receives.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class NoopSelectionListener : DelegateProfileBottomSheet.ProfileListener {
  override fun onStateChanged(state: Int, selected: Boolean) {}
}
