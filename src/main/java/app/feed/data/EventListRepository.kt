package app.feed.data

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Single
import io.reactivex.Observable
import app.config.AppConfig
import com.torritra.enumeration.EventListType
import com.torritra.models.common.Payload
import com.torritra.models.event_list.EventListItem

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

    /**
     * One event of the organiser (AppConfig.appId), by id: the organiser's events (all kinds, with
     * the ongoing ones) are asked for and the one with this id is emitted. Without such an event
     * in the answer nothing is emitted.
     */
    fun getEventDetails(eventId: Int): Observable<EventListItem> {
        val request = EventListRequest()
        request.currentPage = 1
        request.organiserId = Integer.parseInt(AppConfig.appId)
        request.showOngoingEvent = true
        request.type = EventListType.ALL.name
        return getEventList(Request(Payload(request))).toObservable()
            .flatMapIterable { response ->
                val data = response.success?.data
                (data?.ongoingEventList.orEmpty() + data?.eventList.orEmpty()).filter { it.id == eventId }.take(1)
            }
    }
}
