package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * One exhibitor call (profile, bookmark, rating) and the answers saved from it, kept in memory by
 * the exhibitor id of the last request: the use cases' `repository` / `localSource`.
 */
class ExhibitorCallCache<T : Any>(private val call: (Request<ExhibitorListRequest>) -> Single<CommonResponse<T>>) {

    private val saved = ConcurrentHashMap<Int, T>()

    @Volatile
    private var lastId = 0

    fun fetch(request: Request<ExhibitorListRequest>): Single<CommonResponse<T>> {
        lastId = request.payload?.data?.exhibitorId ?: 0
        return call(request)
    }

    /** Empty when nothing was saved for [id]. */
    fun getCached(id: Int = lastId): Maybe<T> = Maybe.fromCallable<T> { saved[id] }

    fun save(data: T): Completable = Completable.fromAction { saved[lastId] = data }

    fun clear() {
        saved.clear()
    }
}
