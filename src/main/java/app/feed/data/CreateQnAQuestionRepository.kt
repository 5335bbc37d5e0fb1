/*
 * Follows the same pattern as the poll repository, but for Q&A questions: an event API service, a
 * one-value in-memory slot for the last created-question response, and result states. There are
 * two result families. One covers creating a question and has both a network success and a local
 * success. The other covers acknowledging a question; it has no local case, and its success
 * carries an untyped CommonResponse<Any>.
 */
package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Completable
import io.reactivex.Maybe

class CreateQnAQuestionRepository(val service: EventApiService) {

    /** The last created question answer received (for an offline open). */
    @JvmField
    val localDataSource = LocalDataSource()

    class LocalDataSource {
        // @Volatile makes a save on one thread visible to a read on another thread.
        @Volatile
        private var saved: CreateQnAQuestionResponse? = null

        // Nothing is stored until the Completable is subscribed, and a later save overwrites the
        // earlier one.
        fun saveCreateQnAQuestion(data: CreateQnAQuestionResponse): Completable = Completable.fromAction { saved = data }

        /** Empty when nothing was saved yet. */
        fun getCreateQnAQuestion(): Maybe<CreateQnAQuestionResponse> = Maybe.fromCallable<CreateQnAQuestionResponse> { saved }
    }

    sealed class CreateQnAQuestionResult {

        object CreateQnAQuestionLoading : CreateQnAQuestionResult()

        data class CreateQnAQuestionSuccess(@JvmField val response: CommonResponse<CreateQnAQuestionResponse>) :
            CreateQnAQuestionResult() {
            override fun toString(): String = "Success(createQnAQuestionResponse=$response)"
        }

        data class CreateQnAQuestionSuccessFromDb(@JvmField val questionResponse: CreateQnAQuestionResponse) :
            CreateQnAQuestionResult() {
            override fun toString(): String = "SuccessFromDB(createQnAQuestionResponse=$questionResponse)"
        }

        data class CreateQnAQuestionFailure(val throwable: Throwable) : CreateQnAQuestionResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }

    sealed class CreateQnAQuestionAckResult {

        object CreateQnAQuestionAckLoading : CreateQnAQuestionAckResult()
        data class CreateQnAQuestionAckSuccess(val response: CommonResponse<Any>) :
            CreateQnAQuestionAckResult() {
            override fun toString(): String = "Success(createQnAQuestionResponse=$response)"
        }

        data class CreateQnAQuestionAckFailure(val throwable: Throwable) :
            CreateQnAQuestionAckResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
