package usecases

import com.torritra.models.common.CommonResponse

/**
 * The states of one entity hover request (tagged_chat/get-entity).
 */
object GroupChatUseCase {

    sealed class GroupChatState {
        object Loading : GroupChatState()
        class Result(@JvmField val data: CommonResponse<Any?>) : GroupChatState()
        class Failure(@JvmField val throwable: Throwable) : GroupChatState()
    }
}
