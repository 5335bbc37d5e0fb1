/*
 * Once the user confirms, sends a delete request holding the chat id of the row at position
 * through the activity's view model; dismissing does nothing.
 */
package app.base

import callbacks.PermissionCallback
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity

class DeleteChatListener(val activity: MessageListActivity, val position: Int) : PermissionCallback {
    override fun onConfirm() {
        val request = DeleteChatRequest()
        request.chatIds = arrayListOf<String>().apply {
            // A missing chat id is sent as an empty string.
            add(activity.chatList[position].chat.orEmpty())
        }
        activity.deleteChatViewModel.deleteChat(Request(Payload(request)))
    }

    override fun onDismiss() {}
}
