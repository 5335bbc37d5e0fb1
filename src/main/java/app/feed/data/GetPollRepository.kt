package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse

class GetPollRepository(
    val service: EventApiService
) {

    /**
     * Poll fetch states. The FromDb case holds the bare GetPollResponse, without the
     * CommonResponse wrapper that GetPollSuccess carries.
     */
    sealed class GetPollResult {
        object GetPollLoading : GetPollResult()
        data class GetPollSuccess(val response: CommonResponse<GetPollResponse>) : GetPollResult() {
            /**
             * Logs show "Success", not the class name.
             */
            override fun toString(): String = "Success(getPollResponse=$response)"
        }

        data class GetPollSuccessFromDb(val pollResponse: GetPollResponse) : GetPollResult() {
            override fun toString(): String = "SuccessFromDB(getPollResponse=$pollResponse)"
        }

        data class GetPollFailure(val throwable: Throwable) : GetPollResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
