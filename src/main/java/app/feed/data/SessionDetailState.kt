package app.feed.data

import app.session.data.SessionDetailSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse

/**
 * Session detail use case: the source of one session's details (sessions/live-agenda/get) and the
 * states one load goes through.
 */
class SessionDetailState(@JvmField val repository: SessionDetailSource) {

    sealed class SessionDetailResult {
        object SessionDetailLoading : SessionDetailResult()
        class SessionDetailSuccess(@JvmField val response: CommonResponse<SessionDetailResponse>) : SessionDetailResult()
        object SessionDetailSuccessFromDb : SessionDetailResult()
        class SessionDetailFailure(@JvmField val throwable: Throwable) : SessionDetailResult()
    }
}
