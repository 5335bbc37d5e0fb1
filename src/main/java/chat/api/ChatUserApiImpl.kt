/*
 * Answers chat user lookups by forwarding the request to getChatUsers on the event service taken
 * from the tracker, returning that Single unchanged.
 */
package chat.api

import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import api.EventApiService
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class ChatUserApiImpl(val client: AnalyticsTracker) : ChatUserApi {
    override fun getChatUser(request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>> {

        return (client.eventApi as EventApiService).getChatUsers(request)
    }
}
