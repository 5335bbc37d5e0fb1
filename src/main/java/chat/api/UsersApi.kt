/*
 * Declares a single call that fetches users for a wrapped users request.
 */
package chat.api

import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface UsersApi {

    fun getUsers(request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>>



}
