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

    /** The calls of the analytics page (WeldeTecAnalyticsFragment) read it under this name. */
    val dataSource: Source get() = repository

    class Source(private val service: EventApiService) {

        @Volatile
        private var savedActiveUsers: CommonResponse<ExhibitorAnalyticsActiveUserResponse>? = null

        @Volatile
        private var savedAnalytics: CommonResponse<ExhibitorAnalyticsResponse>? = null

        /** The booth's active users fetched last (kept in memory, for an offline open). */
        fun getCachedAnalytics(): Maybe<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> =
            Maybe.fromCallable<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> { savedActiveUsers }

        fun clearAnalytics() {
            savedActiveUsers = null
        }

        /** The booth's active users (count and top users). */
        fun getAnalytics(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> =
            getExhibitorActiveUser(request).doOnSuccess { if (it.error == null) savedActiveUsers = it }

        /** The analytics page fetched last (kept in memory, for an offline open). */
        fun getCachedExhibitorList(): Maybe<CommonResponse<ExhibitorAnalyticsResponse>> =
            Maybe.fromCallable<CommonResponse<ExhibitorAnalyticsResponse>> { savedAnalytics }

        fun clearExhibitorList() {
            savedAnalytics = null
        }

        /** A page of the booth's engaged users with the booth's counts. */
        fun getExhibitorList(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsResponse>> =
            service.getExhibitorAnalytics(exhibitorRequest(request)).doOnSuccess { if (it.error == null) savedAnalytics = it }

        /** The engagement report as a file to download. */
        fun exportEngagementReport(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> =
            service.exportExhibitorAnalytics(exhibitorRequest(request))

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

        /**
         * WeldeTecViewModel.fetchAnalytics: the booth pages' save (information, call to action, products,
         * video, brochures) of the fields set on the request (save-exhibitor-info); the answer goes to requestResult.
         */
        fun getExhibitorAnalytics(request: Request<*>): Single<CommonResponse<Any?>> =
            service.saveExhibitorInfo(exhibitorRequest(request))

        fun getExhibitorActiveUser(request: Request<*>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> =
            service.getExhibitorActiveUsers(exhibitorRequest(request))

        /**
         * Shares details between a user and a booth (share-details): a scanned badge (qrCodeHash,
         * the booth's lead scan: the answer's data holds the attendee's userId) or the user's
         * sponsor consent (userSponsorConsent). Its callers read the answer as CommonResponse<Any>.
         */
        fun getExhibitorAnalyticsDownload(request: Request<*>): Single<CommonResponse<Any?>> =
            service.shareExhibitorDetails(exhibitorRequest(request))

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
        /** The analytics page's answer (ExhibitorAnalyticsResponse) or, from WeldeTecViewModel, a booth save's. */
        class Success(@JvmField val response: CommonResponse<*>) : AnalyticsState()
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
        /** The export's answer (ExhibitorAnalyticsDownloadResponse) or, from WeldeTecViewModel, the share-details answer. */
        class Success(@JvmField val response: CommonResponse<*>) : AnalyticsDownloadState()
        class Failure(@JvmField val throwable: Throwable) : AnalyticsDownloadState()
    }
}
