package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * Remove-bookmark use case (bookmark/remove): the call with its saved answers, and the states one load goes through (Loading, then
 * Local from the saved answer, Remote from the server, or Failure).
 */
class ExhibitorRemoveBookMarkListUseCase(@JvmField val repository: ExhibitorCallCache<ExhibitorRemoveBookmarkResponse>) {

    sealed class Result {
        object Loading : Result()
        class Local(@JvmField val data: ExhibitorRemoveBookmarkResponse) : Result()
        class Remote(@JvmField val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
