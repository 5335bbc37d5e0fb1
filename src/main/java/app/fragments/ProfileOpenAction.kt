/*
 * Opens the profile bottom sheet for the chat partner. It uses the fragment's sendTo id and
 * ignores the index argument.
 */
package app.fragments

import app.ui.adapters.AttendeeListAdapter
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.DelegateProfileBottomSheet

internal class ProfileOpenAction(
    private val chatFragment: ChatConversationFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        Bundle().putString("AttendeeId", chatFragment.sendTo)
        // A null sendTo becomes an empty id.
        val profileBottomSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeListAdapter::class.java.simpleName,
            "",
            chatFragment.sendTo ?: ""
        )
        // State changes reported by the sheet are ignored.
        profileBottomSheet.setListener(object : DelegateProfileBottomSheet.ProfileListener {
            override fun onStateChanged(state: Int, isFavourite: Boolean) {}
        })
        profileBottomSheet.show((chatFragment.activity as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }
}
