package app.feed.data

import chat.api.ChatUserApi
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse

/**
 * The chat inbox use case: the chat/getChatUsers call of [apiService] and the states one load
 * goes through (Loading, then Success or Failure).
 */
class ChatUsersRepository(@JvmField val apiService: ChatUserApi) {

    sealed class ChatUsersResult {
        object ChatUsersLoading : ChatUsersResult()
        class ChatUsersSuccess(@JvmField val response: CommonResponse<ChatUserResponse>) : ChatUsersResult()
        class ChatUsersFailure(@JvmField val throwable: Throwable) : ChatUsersResult()
    }
}
