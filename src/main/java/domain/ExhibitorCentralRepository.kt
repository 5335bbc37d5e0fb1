package domain

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import io.reactivex.Maybe
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import io.reactivex.Single

/**
 * Exhibitor Central use case (WeldeTecViewModel): the calls for the signed-in exhibitor's own booth
 * (its data, analytics, active users, analytics export), and the states each load goes through.
 */
class ExhibitorCentralRepository(@JvmField val repository: Source) {

    class Source(private val service: EventApiService) {

        @Volatile
        private var savedExhibitor: CommonResponse<ExhibitorResponse>? = null

        /** The last booth data fetched (kept in memory); empty before the first fetch. */
        fun getCachedExhibitors(): Maybe<CommonResponse<ExhibitorResponse>> =
            Maybe.fromCallable<CommonResponse<ExhibitorResponse>> { savedExhibitor }

        fun deleteExhibitors() {
            savedExhibitor = null
        }

        fun getExhibitors(): Single<CommonResponse<ExhibitorResponse>> =
            service.getExhibitorData().doOnSuccess { if (it.error == null) savedExhibitor = it }

        fun getExhibitorAnalytics(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsResponse>> =
            service.getExhibitorAnalytics(exhibitorRequest(request))

        fun getExhibitorActiveUser(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> =
            service.getExhibitorActiveUsers(exhibitorRequest(request))

        fun getExhibitorAnalyticsDownload(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> =
            service.exportExhibitorAnalytics(exhibitorRequest(request))

        fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any?>> =
            service.saveExhibitorEngagement(request)

        /** Saves the booth's profile fields that are set on the request (save-exhibitor-info). */
        fun saveExhibitorInfo(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any?>> =
            service.saveExhibitorInfo(request)

        /** The user's schedule as a file (download/schedule under baseUrl). */
        fun downloadSchedule(baseUrl: String, request: Request<DownloadRequest>): Single<CommonResponse<DownloadResponse>> =
            service.downloadSchedule(baseUrl, request)

        @Suppress("UNCHECKED_CAST")
        private fun exhibitorRequest(request: Request<*>) = request as Request<ExhibitorListRequest>
    }

    sealed class ExhibitorState {
        object Loading : ExhibitorState()
        class Success(@JvmField val response: CommonResponse<ExhibitorResponse>) : ExhibitorState()
        class Failure(@JvmField val throwable: Throwable) : ExhibitorState()
    }

    sealed class AnalyticsState {
        object Loading : AnalyticsState()
        class Success(@JvmField val response: CommonResponse<ExhibitorAnalyticsResponse>) : AnalyticsState()
        class Failure(@JvmField val throwable: Throwable) : AnalyticsState()
    }

    sealed class ActiveUserState {
        object Loading : ActiveUserState()
        class Success(@JvmField val response: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) : ActiveUserState()
        class Failure(@JvmField val throwable: Throwable) : ActiveUserState()
    }

    sealed class EngagementState {
        object Loading : EngagementState()
        class Success(@JvmField val response: CommonResponse<Any?>) : EngagementState()
        class Failure(@JvmField val throwable: Throwable) : EngagementState()
    }

    sealed class AnalyticsDownloadState {
        object Loading : AnalyticsDownloadState()
        class Success(@JvmField val response: CommonResponse<ExhibitorAnalyticsDownloadResponse>) : AnalyticsDownloadState()
        class Failure(@JvmField val throwable: Throwable) : AnalyticsDownloadState()
    }
}
