/*
 * Sends each group-chat request to the EventApiService endpoint for the kind of chat, and returns
 * the call as a Single without subscribing to it. chatEvent is checked again on every call, so
 * callers pass it each time. Tag suggestions and entity hover do not depend on the chat kind.
 */
package chat.api

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import io.reactivex.Single

/**
 * The calls of the group chats. chatEvent picks the chat: 2 a room (roomchat/...), 3 a session
 * (session/chat/...), any other a booth or lounge table (group/chat/...).
 */
class GroupChatApi(val client: AnalyticsTracker) {

    /**
     * Reads client.eventApi on every access instead of keeping its own reference.
     */
    private val api: EventApiService
        get() = client.eventApi

    /**
     * Example: chatEvent 2 lists a room through listRoomChat, 3 lists a session through
     * listGroupChatMessages, and 0 or 1 falls through to listGroupChat.
     */
    fun getLiveChat(request: Request<LiveChatRequest>, chatEvent: Int): Single<CommonResponse<GroupChatListResponse>> =
        when (chatEvent) {
            2 -> api.listRoomChat(request)
            3 -> api.listGroupChatMessages(request)
            else -> api.listGroupChat(request)
        }

    /**
     * The same split as listing: 2 creates a room message, 3 a session message, and anything else
     * a group message.
     */
    fun sendLiveChat(request: Request<LiveChatRequest>, chatEvent: Int): Single<CommonResponse<DataCommonResponse>> =
        when (chatEvent) {
            2 -> api.createRoomChat(request)
            3 -> api.createSessionChat(request)
            else -> api.sendGroupChatMessage(request)
        }

    /**
     * Deletes the message request.messageId.
     */
    fun getChatMessage(request: Request<LiveChatRequest>, chatEvent: Int): Single<CommonResponse<GroupChatDeleteResponse>> =
        when (chatEvent) {
            2 -> api.deleteRoomChat(request)
            3 -> api.deleteSessionChat(request)
            else -> api.deleteGroupChat(request)
        }

    /**
     * Pins or unpins (request.action) the message request.messageId; rooms use the group route.
     */
    fun chatAction(request: Request<LiveChatRequest>, chatEvent: Int): Single<CommonResponse<GroupChatPinUnpinResponse>> =
        when (chatEvent) {
            // Only sessions have their own pin route. Rooms (2) and every other value use
            // pinUnpinGroupChat.
            3 -> api.pinUnpinSessionChat(request)
            else -> api.pinUnpinGroupChat(request)
        }

    /**
     * Reactions follow the three-way split. The reply body is untyped (Any?).
     */
    fun sendChatReaction(request: Request<LiveChatReactionRequest>, chatEvent: Int): Single<CommonResponse<Any?>> =
        when (chatEvent) {
            2 -> api.reactToRoomChat(request)
            3 -> api.reactToSessionChat(request)
            else -> api.reactToGroupChat(request)
        }

    /**
     * These two calls take no chatEvent and go to the same endpoint whatever the chat.
     */
    fun requestTagSuggestions(request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>> =
        api.searchTags(request)

    fun requestEntityHover(request: Request<HoverRequest>): Single<CommonResponse<Any?>> =
        api.getTaggedEntity(request)
}
