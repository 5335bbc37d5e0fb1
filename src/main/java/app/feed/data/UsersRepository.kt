package app.feed.data

import chat.api.UsersApi
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

/**
 * The new-chat user list: the chat/get-users call of [apiService] and the states one load goes
 * through.
 */
class UsersRepository(@JvmField val apiService: UsersApi) {

    sealed class UsersResult {
        object UsersLoading : UsersResult()
        class UsersSuccess(@JvmField val response: CommonResponse<UsersResponse>) : UsersResult()
        class UsersFailure(@JvmField val throwable: Throwable) : UsersResult()
    }
}
