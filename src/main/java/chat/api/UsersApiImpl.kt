package chat.api

import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import api.EventApiService
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class UsersApiImpl(val client: AnalyticsTracker) : UsersApi {
    override fun getUsers(request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>> {
        // Uses getUsers (chat/get-users), while ChatUserApiImpl uses getChatUsers, so the two
        // interfaces reach different calls.
        return (client.eventApi as EventApiService).getUsers(request)
    }
}
