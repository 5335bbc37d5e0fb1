package app.feed.data

import chat.api.GroupChatApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.tagging.TagSuggestionsResponse

/**
 * The group chat calls of [apiService] and the states each goes through (Loading, then Success or
 * Failure), one class a call: ChatLoadMoreResult a page of messages, ChatEditResult a sent message,
 * ChatReportResult a pin or unpin, ChatSendResult a deleted message, ChatDeleteResult a reaction,
 * ChatStateResult tag suggestions.
 */
class GroupChatState(@JvmField val apiService: GroupChatApi) {

    sealed class ChatLoadMoreResult {
        object Loading : ChatLoadMoreResult()
        class Success(@JvmField val data: CommonResponse<GroupChatListResponse>) : ChatLoadMoreResult()
        class Failure(@JvmField val throwable: Throwable) : ChatLoadMoreResult()
    }

    sealed class ChatEditResult {
        object Loading : ChatEditResult()
        class Success(@JvmField val data: CommonResponse<DataCommonResponse>) : ChatEditResult()
        class Failure(@JvmField val throwable: Throwable) : ChatEditResult()
    }

    sealed class ChatReportResult {
        object Loading : ChatReportResult()
        class Success(@JvmField val data: CommonResponse<GroupChatPinUnpinResponse>) : ChatReportResult()
        class Failure(@JvmField val throwable: Throwable) : ChatReportResult()
    }

    sealed class ChatSendResult {
        object Loading : ChatSendResult()
        class Success(@JvmField val data: CommonResponse<GroupChatDeleteResponse>) : ChatSendResult()
        class Failure(@JvmField val throwable: Throwable) : ChatSendResult()
    }

    sealed class ChatDeleteResult {
        object Loading : ChatDeleteResult()
        class Success(@JvmField val data: CommonResponse<Any?>) : ChatDeleteResult()
        class Failure(@JvmField val throwable: Throwable) : ChatDeleteResult()
    }

    sealed class ChatStateResult {
        object Loading : ChatStateResult()
        class Success(@JvmField val data: CommonResponse<TagSuggestionsResponse>) : ChatStateResult()
        class Failure(@JvmField val throwable: Throwable) : ChatStateResult()
    }
}
