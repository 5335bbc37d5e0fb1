package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Poll action use case (poll/action: start, stop or publish a live poll): the service and the states
 * one request goes through.
 */
class ActionPollRepository(
    val service: EventApiService
) {

    /** The last poll action answer received (for an offline open). */
    @JvmField
    val localDataSource = LocalDataSource()

    class LocalDataSource {
        @Volatile
        private var saved: ActionPollResponse? = null

        fun saveActionPoll(data: ActionPollResponse): Completable = Completable.fromAction { saved = data }

        /** Empty when nothing was saved yet. */
        fun getActionPoll(): Maybe<ActionPollResponse> = Maybe.fromCallable<ActionPollResponse> { saved }
    }

    sealed class ActionPollResult {
        object ActionPollLoading : ActionPollResult()
        class ActionPollSuccess(@JvmField val response: CommonResponse<ActionPollResponse>) : ActionPollResult()
        class ActionPollSuccessFromDb(@JvmField val response: ActionPollResponse) : ActionPollResult()
        class ActionPollFailure(@JvmField val throwable: Throwable) : ActionPollResult()
    }
}
