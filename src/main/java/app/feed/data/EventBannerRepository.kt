package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Event-banner use case: the banner call of [apiService], the last banners received (kept by
 * [localDataSource] for an offline start), and the states one load goes through (Loading, then
 * Success, SuccessFromDb or Failure).
 */
class EventBannerRepository(@JvmField val apiService: EventApiService, @JvmField val localDataSource: LocalSource) {

    fun getEventBanner(request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>> =
        apiService.getEventBanner(request)

    /** The banners of the last successful call, kept for the process. */
    class LocalSource {
        @Volatile
        private var saved: EventBannerResponse? = null

        fun saveEventBanners(data: EventBannerResponse): Completable = Completable.fromAction { saved = data }

        /** Empty when nothing was saved yet. */
        fun getEventBanners(): Maybe<EventBannerResponse> = Maybe.fromCallable<EventBannerResponse> { saved }
    }

    sealed class EventBannerResult {
        object EventBannerLoading : EventBannerResult()
        class EventBannerSuccess(@JvmField val response: CommonResponse<EventBannerResponse>) : EventBannerResult()
        class EventBannerSuccessFromDb(@JvmField val response: EventBannerResponse) : EventBannerResult()
        class EventBannerFailure(@JvmField val throwable: Throwable) : EventBannerResult()
    }
}
