/*
 * Handles the option picked in a chat's options sheet for the row at position. "Profile" opens the
 * attendee profile, and "Delete" asks for confirmation and then hands the row to
 * DeleteChatListener. Any other value, "MarkAsUnread" included, changes nothing.
 */
package app.base

import app.listeners.ResultCallback
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.chat.MessageListActivity
import app.util.AppUtils

class ChatOptionsClickListener(val activity: MessageListActivity, val position: Int) : ResultCallback {
    override fun onResult(data: Any?) {
        // data is compared by equality with the option strings, so null or a value of another type
        // falls through every branch.
        if (data == "Profile") {
            MessageListActivity.showAttendeeProfile(
                activity,
                activity.chatList[position].target?.id.orEmpty(),
                activity.chatList[position].target?.firstName.orEmpty()
            )
        } else if (data == "MarkAsUnread") {
            val defaultIndex = MessageListActivity.DEFAULT_INDEX
        } else if (data == "Delete") {
            val name = "${activity.chatList[position].target?.firstName} ${activity.chatList[position].target?.lastName}"
            val itemPosition = position
            AppUtils.showYesNoBottomSheet(activity,
                activity.getString(R.string.DELETE_THIS_CONVERSATION),
                activity.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG,name),
                activity.getString(R.string.DELETE),
                activity.getString(R.string.CLOSE),
                DeleteChatListener(activity, itemPosition))
        }
    }
}
