/*
 * Profile listener whose onStateChanged ignores every bookmark change.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class NoOpBookmarkListener : DelegateProfileBottomSheet.ProfileListener { override fun onStateChanged(position: Int, bookmark: Boolean) { } }
