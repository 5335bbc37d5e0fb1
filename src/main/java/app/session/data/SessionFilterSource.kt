/*
 * Contract for session filters: one remote fetch returning a Single, plus local count, read and
 * store operations.
 */
package app.session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Maybe
import io.reactivex.Single
interface SessionFilterSource {
    fun fetchSessionFilter(sessionFilterRequest: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>
    fun getFilterCount(): Single<Int>
    fun getFilterResponseFlow(): Maybe<SessionFilterResponse>
    /**
     * The store operation takes a filter response and yields a Maybe of Long rather than a
     * completion signal.
     */
    fun getSessionIdFlow(sessionResponse: SessionFilterResponse):  Maybe<Long>
}
