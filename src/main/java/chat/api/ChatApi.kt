/*
 * Declares the chat operations: sending, fetching and deleting messages or chat data, and setting
 * reactions, each taking a wrapped request and giving one Single response.
 */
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
import io.reactivex.Single

interface ChatApi {
    fun sendMessage(request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>

    /**
     * The payload is typed Any?, so neither delete call gives callers a typed result.
     */
    fun deleteChatData(request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any?>>

    fun getChatMessages(request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>

    /**
     * Unlike the other calls, reactions come back as an array-shaped response.
     */
    fun setReaction(request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>


    fun deleteChat(request: Request<DeleteChatRequest>): Single<CommonResponse<Any?>>

}
