/*
 * Forwards the dismiss callback to the sheet's handleDismiss, passing the stored id.
 */
package app.ui

import app.listener.DismissCallback

class DismissListener (private val sheet: DelegateProfileBottomSheet, private val id: String) : DismissCallback {
    override fun onDismiss() {
        println("OnDismiss - adpter")
        sheet.handleDismiss(id)
    }
}
