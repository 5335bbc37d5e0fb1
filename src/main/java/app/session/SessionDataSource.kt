package app.session

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import reactive.core.d_2
import reactive.core.k_2

/**
 * Contract for the locally stored session plus a remote fetch. Only fetchSession takes a request.
 */
interface SessionDataSource {
    fun saveSession(sessionResponse: MySessionResponse): d_2<Long>
    fun getSessionVersion(): k_2<Int>
    fun getSession(): d_2<MySessionResponse>
    fun fetchSession(request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>>
}
