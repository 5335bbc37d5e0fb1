/*
 * Handles a JSON reply for an outgoing chat message. A reply with a success key queues
 * TaskRunnable with the notification body on the UI thread. A null reply, or one without that key,
 * falls back to sending the message through the send view model, with any GIF selected in the
 * fragment attached.
 */
package app.fragments

import android.text.TextUtils
import android.widget.Toast
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.socket.NotificationBody
import com.torritra.amcoe2023.R
import org.json.JSONObject
import java.util.Locale

internal class SendMessageAction(
    private val chatFragment: ChatConversationFragment,
    private val message: String,
    private val body: NotificationBody
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (response != null && response.has("success")) {
            // A reply with success false does nothing, and so does a success while the fragment is
            // not added.
            if (response.getBoolean("success") && chatFragment.isAdded) {
                chatFragment.requireActivity().runOnUiThread(TaskRunnable(chatFragment, body))
            }
        } else {
            // With neither a chat id nor a recipient there is nowhere to send, so an error toast
            // is shown instead.
            if (chatFragment.chatId.isNullOrEmpty() && chatFragment.sendTo.isNullOrEmpty()) {
                val context = chatFragment.requireActivity()
                val errorMessage = chatFragment.getString(R.string.SOMETHING_WENT_WRONG)
                if (errorMessage.isNotEmpty()) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
                return
            }
            val sendMessageRequest = SendMessageRequest()
            sendMessageRequest.chatId = chatFragment.chatId
            sendMessageRequest.sendTo = chatFragment.sendTo
            sendMessageRequest.message = this@SendMessageAction.message
            // A GIF chosen in gifView is attached by its media id with the GIPHY provider string,
            // and body.mediaType is set at the same time.
            val media = chatFragment.binding.gifView.media
            if (!TextUtils.isEmpty(media?.id)) {
                sendMessageRequest.mediaId = chatFragment.binding.gifView.media?.id ?: ""
                sendMessageRequest.mediaProvider = chatFragment.getString(R.string.GIPHY)
                body.mediaType = "gif".uppercase(Locale.getDefault())
            }
            chatFragment.getSendMessageViewModel().sendMessage(Request(Payload(sendMessageRequest)))
        }
    }
}
