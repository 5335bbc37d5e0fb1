package app.feed.data

import app.userinteraction.UserInteractionService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable

/**
 * User interaction use case: the service that sends each interaction to its endpoint (by event
 * name), and the states one request goes through (Loading, then Success or Failure).
 */
class UserInteractionResult(@JvmField val repository: UserInteractionService) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<UserInteractionResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }

    fun userInteraction(
        request: Request<UserInteractionRequest>?,
        apiType: String
    ): Observable<Result> =
        repository.sendUserInteraction(requireNotNull(request), apiType)
            .toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
