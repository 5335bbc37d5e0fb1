/*
 * Opens the attendee profile for the row whose index arrives as the argument, passing empty
 * strings when the target or its fields are null.
 */
package app.base

import com.torritra.ui.activity.chat.MessageListActivity

class OpenProfileAction(val activity: MessageListActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val it = p1 as Int
        MessageListActivity.showAttendeeProfile(
            activity,
            activity.chatList[it].target?.id.orEmpty(),
            activity.chatList[it].target?.firstName.orEmpty()
        )
    }
}
