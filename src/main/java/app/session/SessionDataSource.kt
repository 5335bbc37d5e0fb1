package app.session

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import io.reactivex.Maybe
import io.reactivex.Single
/**
 * Contract for the locally stored session plus a remote fetch. Only fetchSession takes a request.
 */
interface SessionDataSource {
    fun saveSession(sessionResponse: MySessionResponse): Maybe<Long>
    fun getSessionVersion(): Single<Int>
    fun getSession(): Maybe<MySessionResponse>
    fun fetchSession(request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>>
    /**
     * Starts deleting the stored sessions, once a fresh first page has been fetched.
     */
    fun clearSavedSessions()
}
