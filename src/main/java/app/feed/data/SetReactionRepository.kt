/*
 * Holds the chat API and the states of setting a reaction: loading, a success wrapping the server
 * reply, or a failure carrying its throwable. No copy is kept in memory.
 */
package app.feed.data

import chat.api.ChatApi
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse

class SetReactionRepository(
    val service: ChatApi
) {
    sealed class SetReactionResult {
        object SetReactionLoading : SetReactionResult()
        /**
         * The reply is a CommonArrayResponse, unlike the CommonResponse used by the other result
         * families.
         */
        data class SetReactionSuccess(@JvmField val response: CommonArrayResponse<SetReactionResponse>) :
            SetReactionResult() {
            override fun toString(): String = "Success(setReactionResponse=$response)"
        }

        data class SetReactionFailure(@JvmField val throwable: Throwable) : SetReactionResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
