package chat.api

import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import reactive.core.AbstractSingle

/**
 * Chat user listing, backed by a different service call than ChatUserApi.
 */
interface UsersApi {

    fun getUsers(request: Request<UsersRequest>): AbstractSingle<CommonResponse<UsersResponse>>



}
