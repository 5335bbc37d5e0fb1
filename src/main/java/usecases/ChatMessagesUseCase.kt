package usecases

import chat.api.ChatApi
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse

/**
 * The messages of one conversation: the chat/getChatMessages call of [apiService] and the states
 * one page load goes through.
 */
class ChatMessagesUseCase(@JvmField val apiService: ChatApi) {

    sealed class State {
        object Loading : State()
        class Result(@JvmField val response: CommonResponse<ChatMessagesResponse>) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
