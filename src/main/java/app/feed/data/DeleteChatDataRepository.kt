/*
 * Holds the chat API and the states a caller reports while deleting chat data. Unlike the feed
 * repositories here, it keeps no in-memory slot.
 */
package app.feed.data

import chat.api.ChatApi
import com.torritra.models.common.CommonResponse

class DeleteChatDataRepository(val service: ChatApi) {

    /**
     * Chat deletion states. Success carries an untyped CommonResponse<Any?>, and there is no FromDb
     * case.
     */
    sealed class DeleteChatDataResult {

        /**
         * Loading is a singleton object, so every emission is the same instance.
         */
        object DeleteChatDataLoading : DeleteChatDataResult()
        data class DeleteChatDataSuccess(@JvmField val response: CommonResponse<Any?>) :
            DeleteChatDataResult() {
            override fun toString(): String = "Success(deleteChatDataResponse=$response)"
        }

        data class DeleteChatDataFailure(@JvmField val throwable: Throwable) : DeleteChatDataResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
