/*
 * Opens the profile bottom sheet for the attendee at a given index of the new-chat fragment's user
 * list, shown on the fragment's activity.
 */
package app.fragments

import app.ui.adapters.AttendeeListAdapter
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import app.ui.DelegateProfileBottomSheet

internal class AttendeeChatAction(
    private val chatFragment: NewChatFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val id = chatFragment.users[index].user.id
        Bundle().putString("AttendeeId", id)
        // The attendee id goes in as the last argument, with a null id turned into an empty
        // string.
        val profileBottomSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeListAdapter::class.java.simpleName,
            "",
            id.orEmpty()
        )
        // State changes reported by the sheet are ignored.
        profileBottomSheet.setListener(object : DelegateProfileBottomSheet.ProfileListener {
            override fun onStateChanged(state: Int, isFavourite: Boolean) {}
        })
        // The cast requires the fragment to be attached to a FragmentActivity at call time.
        profileBottomSheet.show((chatFragment.activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }
}
