/*
 * Contract for loading one session's detail from a wrapped request, delivered as a Single of the
 * common response envelope.
 */
package app.session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.Single
interface SessionDetailSource {
    fun fetchSessionDetail(sessionDetailRequest: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>
}
