/*
 * Opens the conversation for the tapped row. It records the row's user as openChatUser on the
 * activity, then starts NewChatActivity with the chat id, target id and display name as extras.
 */
package app.base

import android.content.Intent
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity

class NewChatLauncher(val activity: MessageListActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val it = p1 as Int
        val chatId = activity.chatList[it].chat
        activity.openChatUser = activity.chatList[it].user.orEmpty()
        val intent = Intent(activity, NewChatActivity::class.java)
        intent.apply {
            putExtra("IsFromChatMessages", true)
            putExtra("CHAT_ID", activity.chatList[it].chat)
            putExtra("TARGET_ID", activity.chatList[it].target?.id)
            // The display name is the first and last name joined by one space.
            putExtra("CHAT_NAME", "${activity.chatList[it].target?.firstName} ${activity.chatList[it].target?.lastName}")
        }
        activity.startActivity(intent)
    }
}
