package chat.api

import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import reactive.core.AbstractSingle

/**
 * Chat operations, each a single call that emits one response.
 */
interface ChatApi {
    fun sendMessage(request: Request<SendMessageRequest>): AbstractSingle<CommonResponse<SendMessageResponse>>

    fun deleteChatData(request: Request<DeleteChatDataRequest>): AbstractSingle<CommonResponse<Any>>

    fun getChatMessages(request: Request<ChatMessagesRequest>): AbstractSingle<CommonResponse<ChatMessagesResponse>>

    /**
     * Reactions return an array response, unlike the other calls here.
     */
    fun setReaction(request: Request<SetReactionRequest>): AbstractSingle<CommonArrayResponse<SetReactionResponse>>


    /**
     * Separate from deleteChatData; each maps to its own service call, and the result body is
     * untyped.
     */
    fun deleteChat(request: Request<DeleteChatRequest>): AbstractSingle<CommonResponse<Any>>

}
