package app.ui2

import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.BookmarkActionListener
import app.ui.adapters.MemberListAdapter

/**
 * Opens the profile of a person recommended on the attendee page; a bookmark changed there is
 * shown on the person's card.
 */
class AdapterListener(private val fragment: AttendeeFilterFragment) : MemberListAdapter.ActionListener {
    override fun onAction(isBookmarked: Boolean, memberId: String, position: Int) {
        val sheet = DelegateProfileBottomSheet.newInstance(
            position, AttendeeFilterFragment::class.java.simpleName, "", memberId
        )
        fragment.memberAdapter?.let { sheet.setListener(BookmarkActionListener(it)) }
        sheet.show(fragment.requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }
}
