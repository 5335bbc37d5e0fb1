package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

class GetQnAVoteListRepository(
    val service: EventApiService
) {
    /**
     * Both success cases are data classes, so two with equal responses are equal.
     * GetQnAVoteListLoading is one shared object.
     */
    sealed class GetQnAVoteListResult {
        object GetQnAVoteListLoading : GetQnAVoteListResult()
        data class GetQnAVoteListSuccess(val response: CommonResponse<GetQnAVoteListResponse>) :
            GetQnAVoteListResult() {
            override fun toString(): String = "Success(getQnAVoteListResponse=$response)"
        }

        data class GetQnAVoteListSuccessFromDb(val voteListResponse: GetQnAVoteListResponse) :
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
