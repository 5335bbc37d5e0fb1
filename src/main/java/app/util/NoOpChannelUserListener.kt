/*
 * Implements the user-selected listener but ignores every call, for callers that require a
 * listener.
 */
package app.util

import com.torritra.models.lounge.ChannelUsersItem
import app.ui.LoungeJoinSheet

class NoOpChannelUserListener : LoungeJoinSheet.OnUserSelectedListener {
    override fun onUserSelected(channelId: String, user: ChannelUsersItem?) {
        // No-op
    }
}
