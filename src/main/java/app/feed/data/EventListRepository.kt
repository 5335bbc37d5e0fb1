package app.feed.data

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Single

/**
 * The organiser's event list (multipleEvents/list) through the tracker's apiService, and the
 * states one load ends in (Success or Failure).
 */
class EventListRepository(private val apiHolder: AnalyticsTracker) {

    sealed class Result {
        class Success(@JvmField val data: CommonResponse<EventListResponse>) : Result()
        class Failure(@JvmField val data: Throwable) : Result()
    }

    fun getEventList(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>> =
        (apiHolder.apiService as EventApiService).listEvents(request)
}
