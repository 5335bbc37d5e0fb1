package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.Completable

/**
 * Exhibitor profile use case (exhibitors/exhibitor-details): the call with its saved answers, and the states one load goes through (Loading, then
 * Local from the saved answer, Remote from the server, or Failure).
 */
class ExhibitorProfileRepository(@JvmField val repository: ExhibitorCallCache<ExhibitorDetailResponse>) {

    /** Saves a fetched profile into [repository], under the exhibitor id of the last request. */
    @JvmField
    val localDataSource = LocalDataSource(repository)

    class LocalDataSource(private val cache: ExhibitorCallCache<ExhibitorDetailResponse>) {
        fun saveExhibitorProfile(data: ExhibitorDetailResponse): Completable = cache.save(data)
    }

    sealed class Result {
        object Loading : Result()
        class Local(@JvmField val data: ExhibitorDetailResponse) : Result()
        class Remote(@JvmField val response: CommonResponse<ExhibitorDetailResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
