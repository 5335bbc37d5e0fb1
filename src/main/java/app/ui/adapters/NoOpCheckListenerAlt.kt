/*
 * Another ProfileListener whose onStateChanged ignores every position and checked change.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class NoOpCheckListenerAlt : DelegateProfileBottomSheet.ProfileListener {
            override fun onStateChanged(position: Int, isChecked: Boolean) {
                // no-op
            }
        }
