package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse

/**
 * Add-bookmark use case (bookmark/add): the call with its saved answers, and the states one load goes through (Loading, then
 * Local from the saved answer, Remote from the server, or Failure).
 */
class ExhibitorAddBookMarkListUseCase(@JvmField val repository: ExhibitorCallCache<ExhibitorBookmarkResponse>) {

    sealed class Result {
        object Loading : Result()
        class Local(@JvmField val data: ExhibitorBookmarkResponse) : Result()
        class Remote(@JvmField val response: CommonResponse<ExhibitorBookmarkResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
