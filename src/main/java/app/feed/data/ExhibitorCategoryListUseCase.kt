package app.feed.data

import api.EventApiService
import app.dao.ExhibitorCategoryDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Exhibitor category use case (exhibitors/category-list): the categories from the server or, offline,
 * the ones saved in the exhibitorCategory table, and the states one load goes through.
 */
class ExhibitorCategoryListUseCase(@JvmField val dataSource: DataSource) {

    /** The same source; the shared observer saves the answer through it. */
    @JvmField
    val dao: DataSource = dataSource

    class DataSource(private val service: EventApiService, private val categoryDao: ExhibitorCategoryDao) {

        fun fetchCategories(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>> =
            service.listExhibitorCategories(request)

        /** The saved categories, wrapped as the server would answer; empty when none are saved. */
        fun getCachedCategories(): Maybe<CommonResponse<ExhibitorCategoryListResponse>> =
            categoryDao.getAll().firstElement().map { CommonResponse(true, Success<ExhibitorCategoryListResponse>().apply { data = it }) }

        fun saveCategories(categories: ExhibitorCategoryListResponse): Completable =
            categoryDao.insert(categories).ignoreElements()

        /** Deletes the saved categories before a fresh fetch (on io: callers are on the main thread). */
        fun reset() {
            categoryDao.deleteAll().subscribeOn(Schedulers.io()).onErrorReturnItem(0).subscribe()
        }
    }

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<ExhibitorCategoryListResponse>) : Result()
        /** Categories read from the saved table, without the server wrapper. */
        class SuccessFromDb(@JvmField val data: ExhibitorCategoryListResponse) : Result()
        class Error(@JvmField val throwable: Throwable) : Result()
    }
}
