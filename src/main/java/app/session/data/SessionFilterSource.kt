package app.session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import reactive.core.d_2
import reactive.core.k_2

interface SessionFilterSource {
    fun fetchSessionFilter(sessionFilterRequest: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>>
    fun getFilterCount(): k_2<Int>
    fun getFilterResponseFlow(): d_2<SessionFilterResponse>
    /**
     * In SessionFilterRepository this inserts the response into the dao and emits the Long it
     * returns.
     */
    fun getSessionIdFlow(sessionResponse: SessionFilterResponse):  d_2<Long>
}
