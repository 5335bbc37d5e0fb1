package app.feed.data

import app.session.data.SessionFilterSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse

/**
 * Session filter use case: the source of the filter tags (filters/tag/list, kept in the
 * SessionFilter table) and the states one load goes through.
 */
class SessionFilterResult(@JvmField val dao: SessionFilterSource) {

    sealed class State {
        object Loading : State()
        class Result(@JvmField val response: CommonResponse<SessionFilterResponse>) : State()
        class LocalData(@JvmField val data: SessionFilterResponse?) : State()
        class Failure(@JvmField val throwable: Throwable) : State()
    }
}
