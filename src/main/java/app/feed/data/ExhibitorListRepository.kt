package app.feed.data

import api.EventApiService
import app.dao.ExhibitorListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Exhibitor list use case (exhibitors/ver/1_1): a page from the server when online, else the list
 * saved in the exhibitorList table, and the states one load goes through.
 */
class ExhibitorListRepository(private val service: EventApiService, @JvmField val localSource: LocalSource) {

    class LocalSource(private val dao: ExhibitorListDao) {

        fun save(response: ExhibitorListResponse): Completable = dao.insert(response).ignoreElements()

        fun getSaved(): Observable<ExhibitorListResponse> = dao.getAll().take(1)
    }

    /** Loading first, then the server's page (online) or the saved list; an error becomes a Failure. */
    fun refreshRemote(online: Boolean, request: Request<ExhibitorListRequest>): Observable<ExhibitorListResult> {
        val results = if (online) {
            service.listExhibitors(request).toObservable()
                .map<ExhibitorListResult> { ExhibitorListResult.ExhibitorListSuccess(it) }
        } else {
            localSource.getSaved().map<ExhibitorListResult> { ExhibitorListResult.ExhibitorListSuccessFromDb(it) }
        }
        return results.onErrorReturn { ExhibitorListResult.ExhibitorListFailure(it) }
            .startWith(ExhibitorListResult.ExhibitorListLoading)
    }

    sealed class ExhibitorListResult {
        object ExhibitorListLoading : ExhibitorListResult()
        class ExhibitorListSuccess(@JvmField val response: CommonResponse<ExhibitorListResponse>) : ExhibitorListResult()
        class ExhibitorListSuccessFromDb(@JvmField val data: ExhibitorListResponse) : ExhibitorListResult()
        class ExhibitorListFailure(@JvmField val throwable: Throwable) : ExhibitorListResult()
    }
}
