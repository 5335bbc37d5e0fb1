package app.feed.data

import chat.api.ChatApi
import com.torritra.models.common.CommonResponse

/**
 * Deleting conversations from the inbox (chat/delete-chat) and the states of one request.
 */
class DeleteChatState(@JvmField val apiService: ChatApi) {

    sealed class DeleteChatResult {
        object DeleteChatLoading : DeleteChatResult()
        class DeleteChatSuccess(@JvmField val response: CommonResponse<Any?>) : DeleteChatResult()
        class DeleteChatFailure(@JvmField val throwable: Throwable) : DeleteChatResult()
    }
}
