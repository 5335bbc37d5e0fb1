package app.feed.data

import app.api.CommonRequestService
import com.torritra.models.common.CommonResponse

/**
 * Calendar sync use case: the service that asks the server to sync the schedule to the user's
 * calendar (calendar/sync) and the states one request goes through.
 */
class CalendarSyncRepository(@JvmField val service: CommonRequestService) {

    sealed class CalendarSyncResult {
        object CalendarSyncLoading : CalendarSyncResult()
        class CalendarSyncSuccess(@JvmField val response: CommonResponse<Any?>) : CalendarSyncResult()
        class CalendarSyncFailure(@JvmField val throwable: Throwable) : CalendarSyncResult()
    }
}
