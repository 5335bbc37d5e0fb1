/*
 * Holds an event API service, an in-memory slot for the last created-poll response, and the states
 * a caller reports while creating a poll. The local source keeps one value, and each save replaces
 * it. The result family separates a network success, which wraps the whole CommonResponse, from a
 * success read back from the slot, which carries the bare response.
 */
package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.Completable
import io.reactivex.Maybe

class CreatePollRepository(
    val service: EventApiService
) {

    /** The last created poll answer received (for an offline open). */
    @JvmField
    val localDataSource = LocalDataSource()

    class LocalDataSource {
        // @Volatile makes a save on one thread visible to a later read on another thread.
        @Volatile
        private var saved: CreatePollResponse? = null

        // The write happens only when the Completable is subscribed, so calling this method alone
        // stores nothing.
        fun saveCreatePoll(data: CreatePollResponse): Completable = Completable.fromAction { saved = data }

        /** Empty when nothing was saved yet. */
        fun getCreatePoll(): Maybe<CreatePollResponse> = Maybe.fromCallable<CreatePollResponse> { saved }
    }

    sealed class CreatePollResult {
        object CreatePollLoading : CreatePollResult()
        data class CreatePollSuccess(@JvmField val response: CommonResponse<CreatePollResponse>) :
            CreatePollResult() {
            override fun toString(): String = "Success(createPollResponse=$response)"
        }

        data class CreatePollSuccessFromDb(@JvmField val pollResponse: CreatePollResponse) : CreatePollResult() {
            override fun toString(): String = "SuccessFromDB(createPollResponse=$pollResponse)"
        }

        data class CreatePollFailure(@JvmField val throwable: Throwable) : CreatePollResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
