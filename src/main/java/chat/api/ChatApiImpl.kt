/*
 * Implements the chat contract by forwarding each request, untouched, to a matching call on the
 * event service cast from the tracker's eventApi, and keeps no state between calls. The cast
 * throws if eventApi holds any other type, so every method depends on that field being an
 * EventApiService.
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
import api.EventApiService
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class ChatApiImpl(val client: AnalyticsTracker) : ChatApi {
    override fun sendMessage(request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>> {
        // Maps to sendChatMessage, since the service names differ from the interface here and for
        // reactions.
        return (client.eventApi as EventApiService).sendChatMessage(request)
    }

    override fun deleteChatData(request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any?>> {
        return (client.eventApi as EventApiService).deleteChatData(request)
    }

    override fun getChatMessages(request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>> {
        return (client.eventApi as EventApiService).getChatMessages(request)
    }

    override fun setReaction(request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>> {
        // Forwards to setChatReaction, whose result is already an array response, so nothing is
        // converted.
        return (client.eventApi as EventApiService).setChatReaction(request)
    }

    override fun deleteChat(request: Request<DeleteChatRequest>): Single<CommonResponse<Any?>> {
        return (client.eventApi as EventApiService).deleteChat(request)
    }
}
