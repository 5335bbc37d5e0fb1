package app.feed.data

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

/**
 * The live status of the event (platformNew/live-status: unread notification and chat counts,
 * whether agenda, rooms and lounge are live) and the states one load goes through.
 */
class LiveStatusRepository(private val apiHolder: AnalyticsTracker) {

    sealed class LiveStatusResult {
        object LiveStatusLoading : LiveStatusResult()
        class LiveStatusSuccess(@JvmField val response: CommonResponse<LiveStatusCallResponse>) : LiveStatusResult()
        class LiveStatusFailure(@JvmField val throwable: Throwable) : LiveStatusResult()
    }

    fun getLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>> =
        (apiHolder.apiService as EventApiService).getLiveStatus(request)
}
