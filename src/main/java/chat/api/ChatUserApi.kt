/*
 * Declares a single lookup that returns chat user details for a wrapped request.
 */
package chat.api

import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface ChatUserApi {
    fun getChatUser(request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>>

}
