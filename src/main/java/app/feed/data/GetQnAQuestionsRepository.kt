/*
 * Wraps the event API for Q&A lists and keeps the last question list in memory for a later offline
 * read. A single DataSource instance sits behind both public fields, so requests, saves and resets
 * all act on one shared slot. A caller can reset before a fresh request, save the reply when it
 * arrives, and load the saved list when offline. A load after a reset gives an empty Maybe. There
 * are two result families: one for loading questions, and one for the answered-question stream,
 * which is read as comments.
 */
package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class GetQnAQuestionsRepository(val service: EventApiService) {

    /** The questions of [service] and the last question list received (for an offline open). */
    @JvmField
    val repository = DataSource(service)
    /**
     * This is the same object as repository, not a copy, so a reset through either name clears
     * what the other one loads.
     */
    @JvmField
    val localDataSource: DataSource = repository

    class DataSource(private val service: EventApiService) {
        @Volatile
        private var saved: GetQnAQuestionsResponse? = null

        /** Empty when nothing was saved yet. */
        fun loadSavedQuestions(): Maybe<GetQnAQuestionsResponse> = Maybe.fromCallable<GetQnAQuestionsResponse> { saved }

        /** Drops the kept list before a fresh request. */
        fun resetQuestions() {
            saved = null
        }

        /**
         * The slot is written only when the Completable is subscribed, and each save replaces the
         * previous list.
         */
        fun saveQnAQuestions(data: GetQnAQuestionsResponse): Completable = Completable.fromAction { saved = data }

        fun requestQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>> =
            service.listQnaQuestions(request)

        /** The answered questions of the live Q&A stream, read as comments. */
        @Suppress("UNCHECKED_CAST")
        fun requestAnsweredQuestions(request: Request<*>): Single<CommonResponse<CommentResponse>> =
            service.streamLiveQna(request as Request<QnARequest>)
    }

    sealed class GetQnAQuestionsResult {

        object GetQnAQuestionsLoading : GetQnAQuestionsResult()
        data class GetQnAQuestionsSuccess(@JvmField val response: CommonResponse<GetQnAQuestionsResponse>) :
            GetQnAQuestionsResult() {
            override fun toString(): String = "Success(getQnAQuestionsResponse=$response)"
        }

        data class GetQnAQuestionsSuccessFromDb(@JvmField val questionsResponse: GetQnAQuestionsResponse) :
            GetQnAQuestionsResult() {
            override fun toString(): String = "SuccessFromDB(getQnAQuestionsResponse=$questionsResponse)"
        }

        data class GetQnAQuestionsFailure(val throwable: Throwable) : GetQnAQuestionsResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }

    sealed class GetCommentsResult {

        object GetCommentsLoading : GetCommentsResult()
        data class GetCommentsSuccess(val response: CommonResponse<CommentResponse>) :
            GetCommentsResult() {
            override fun toString(): String = "Success(commentResponse=$response)"
        }

        /**
         * This case has no fields, so equals treats any two instances as equal. Callers can match
         * it by type, but there is no response to read from it.
         */
        class GetCommentsSuccessFromDb : GetCommentsResult() {
            override fun equals(other: Any?): Boolean = this === other || other is GetCommentsSuccessFromDb

            // Holds no response; hashing fails as hashing a null response would.
            override fun hashCode(): Int = throw NullPointerException()

            override fun toString(): String = "SuccessFromDB(commentResponse=null)"
        }

        data class GetCommentsFailure(val throwable: Throwable) : GetCommentsResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
