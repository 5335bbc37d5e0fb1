package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class GetQnAVoteListRepository(
    val service: EventApiService
) {
    /** Remote votes of [service] and the last vote list received (for an offline open). */
    @JvmField
    val dataSource = DataSource(service)
    @JvmField
    val localDataSource: DataSource = dataSource

    class DataSource(private val service: EventApiService) {
        @Volatile
        private var saved: GetQnAVoteListResponse? = null

        /** Sessions (useSession 1) read the common votes; rooms and booths the Q&A votes. */
        fun getQnAVotes(request: Request<QnARequest>, useSession: Int): Single<CommonResponse<GetQnAVoteListResponse>> =
            if (useSession == 1) service.getCommonVotes(request) else service.getQnaVotes(request)

        /** The kept list is of the question asked last; a new remote fetch drops it first. */
        fun beforeRemoteFetch() {
            saved = null
        }

        fun saveQnAVoteList(data: GetQnAVoteListResponse): Completable = Completable.fromAction { saved = data }

        /** Empty when nothing was saved yet. */
        fun getOfflineVotes(): Maybe<GetQnAVoteListResponse> = Maybe.fromCallable<GetQnAVoteListResponse> { saved }
    }

    /**
     * Both success cases are data classes, so two with equal responses are equal.
     * GetQnAVoteListLoading is one shared object.
     */
    sealed class GetQnAVoteListResult {
        object GetQnAVoteListLoading : GetQnAVoteListResult()
        data class GetQnAVoteListSuccess(@JvmField val response: CommonResponse<GetQnAVoteListResponse>) :
            GetQnAVoteListResult() {
            override fun toString(): String = "Success(getQnAVoteListResponse=$response)"
        }

        data class GetQnAVoteListSuccessFromDb(@JvmField val voteListResponse: GetQnAVoteListResponse) :
            GetQnAVoteListResult() {
            override fun toString(): String = "SuccessFromDB(getQnAVoteListResponse=$voteListResponse)"
        }

        data class GetQnAVoteListFailure(val throwable: Throwable) : GetQnAVoteListResult() {
            /**
             * The text matches every other result type's Failure and names no operation.
             */
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
