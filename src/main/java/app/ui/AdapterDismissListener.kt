/*
 * When a dismiss callback fires, reloads the profile sheet's meeting slots for the stored date.
 */
package app.ui

import app.listener.DismissCallback

class AdapterDismissListener(private val fragment: PeopleProfileBottomSheet, private val date: String) :
    DismissCallback {
    override fun onDismiss() {
        println("OnDismiss - adpter")
        fragment.fetchMeetingSlots(date)
    }
}
