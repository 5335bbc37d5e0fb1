package app.feed.data

import app.remote.api.ContestOptionsApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import io.reactivex.Observable

/**
 * Contest entry options: the API of an entry's likes and actions, and the states its requests go
 * through.
 */
class ContestOptionsRepository(val api: ContestOptionsApi) {

    /**
     * States of loading an entry's likes.
     */
    sealed class ContestOptionsResult {
        object Loading : ContestOptionsResult()
        data class Success(val response: CommonResponse<ContestFeedLikesResponse>) : ContestOptionsResult()
        data class Failure(val throwable: Throwable) : ContestOptionsResult()
    }

    /**
     * States of an action on an entry ("delete" or "report").
     */
    sealed class ActionResult {
        object Loading : ActionResult()
        data class Success(val response: CommonResponse<Any?>) : ActionResult()
        data class Failure(val throwable: Throwable) : ActionResult()
    }

    /**
     * States of liking an entry.
     */
    sealed class LikeResult {
        object Loading : LikeResult()
        data class Success(val response: CommonResponse<FeedLikeResponse>) : LikeResult()
        data class Failure(val throwable: Throwable) : LikeResult()
    }

    /**
     * States of a likes list loaded by a screen itself: data is the response or, for ApiFailed,
     * the throwable.
     */
    sealed class Event {
        object Loading : Event()
        class ApiSuccess<T>(val data: T) : Event()
        class ApiFailed<T>(val data: T) : Event()
    }

    /**
     * Deletes the entry for "delete" and reports it for any other action: Loading first, then
     * Success or Failure.
     */
    fun contestAction(request: Request<ContestRequest>, action: String): Observable<ActionResult> =
        (if (action == "delete") api.deleteFeed(request) else api.reportFeed(request))
            .toObservable()
            .map<ActionResult> { ActionResult.Success(it) }
            .onErrorReturn { ActionResult.Failure(it) }
            .startWith(ActionResult.Loading)
}
