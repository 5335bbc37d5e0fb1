package app.feed.data

import chat.api.ChatApi
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

/**
 * Sending a one-to-one message (chat/send-message) and the states of one send.
 */
class SendMessageState(@JvmField val apiService: ChatApi) {

    sealed class SendMessageResult {
        object SendMessageLoading : SendMessageResult()
        class SendMessageSuccess(@JvmField val response: CommonResponse<SendMessageResponse>) : SendMessageResult()
        class SendMessageFailure(@JvmField val throwable: Throwable) : SendMessageResult()
    }
}
