package app.feed.data

import app.session.data.SessionSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Observable

/**
 * Session repository.
 *
 * Reads the session from the local source, or refreshes it from the network when asked to.
 * Each flow emits Loading first, then the result or Failure.
 */
class SessionRepository(val api: SessionSource) {

    /**
     * Local reads produce FromDbSuccess with a bare SessionResponse; network reads produce Success
     * wrapped in CommonResponse. fetchSession never emits FetchMainStageSuccess.
     */
    sealed class SessionResult {
        object Loading : SessionResult()
        data class Success(@JvmField val response: CommonResponse<SessionResponse>) : SessionResult()
        data class FetchMainStageSuccess(@JvmField val response: CommonResponse<FetchMainStageResponse>) : SessionResult()
        data class FromDbSuccess(@JvmField val response: SessionResponse) : SessionResult()
        data class Failure(@JvmField val throwable: Throwable) : SessionResult()
    }

    fun fetchSession(
        fromNetwork: Boolean,
        request: Request<SessionRequest>
    ): Observable<SessionResult> {
        // When fromNetwork is false, the request argument is ignored and only the local source is
        // read.
        return if (!fromNetwork) {
            api.getSessionFlow()
                .toObservable()
                .map { response -> SessionResult.FromDbSuccess(response) as SessionResult }
                .onErrorReturn { throwable ->
                    SessionResult.Failure(throwable) as SessionResult
                }
                .startWith(SessionResult.Loading)
        } else {
            api.getSessionCount()

            // Only this call's result forms the returned stream. Loading comes first, then Success
            // or Failure.
            api.refreshSession(request)
                .toObservable()
                .map { response -> SessionResult.Success(response) as SessionResult }
                .onErrorReturn { throwable ->
                    SessionResult.Failure(throwable) as SessionResult
                }
                .startWith(SessionResult.Loading)
        }
    }
}
