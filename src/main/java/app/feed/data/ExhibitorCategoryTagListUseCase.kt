package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Exhibitor tag use case (exhibitors/tag-list): the tags from the server or, offline, the last ones
 * saved (kept in memory), and the states one load goes through.
 */
class ExhibitorCategoryTagListUseCase(@JvmField val dataSource: DataSource) {

    /** The same source; the shared observer saves the answer through it. */
    @JvmField
    val dao: DataSource = dataSource

    class DataSource(private val service: EventApiService) {

        @Volatile
        private var saved: ExhibitorTagListResponse? = null

        fun fetchTags(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>> =
            service.listExhibitorTags(request)

        /** The saved tags, wrapped as the server would answer; empty when none are saved. */
        fun getCachedTags(): Maybe<CommonResponse<ExhibitorTagListResponse>> =
            Maybe.fromCallable<CommonResponse<ExhibitorTagListResponse>> {
                saved?.let { CommonResponse(true, Success<ExhibitorTagListResponse>().apply { data = it }) }
            }

        fun saveTags(tags: ExhibitorTagListResponse): Completable = Completable.fromAction { saved = tags }

        fun reset() {
            saved = null
        }
    }

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<ExhibitorTagListResponse>) : Result()
        /** Tags read from the saved copy, without the server wrapper. */
        class SuccessFromDb(@JvmField val data: ExhibitorTagListResponse) : Result()
        class Error(@JvmField val throwable: Throwable) : Result()
    }
}
