package app.ui2

import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.AttendeeListAdapter

/**
 * Opens the profile of an attendee of the attendee page; a bookmark changed there is shown on the
 * attendee's row.
 */
class AttendeesListener(private val fragment: AttendeeFilterFragment) : AttendeeListAdapter.OnActionListener {
    override fun onAction(isStatus: Boolean, attendeeData: String, isRemoved: Int) {
        val sheet = DelegateProfileBottomSheet.newInstance(
            isRemoved, AttendeeFilterFragment::class.java.simpleName, "", attendeeData
        )
        sheet.setListener(object : DelegateProfileBottomSheet.ProfileListener {
            override fun onStateChanged(position: Int, isBookmark: Boolean) {
                fragment.attendeeList.getOrNull(position)?.setBookmark(isBookmark)
                fragment.attendeeAdapter?.notifyItemChanged(position)
            }
        })
        sheet.show(fragment.requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }
}
