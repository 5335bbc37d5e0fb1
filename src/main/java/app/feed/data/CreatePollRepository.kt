package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollRepository(
    val service: EventApiService
) {

    /**
     * Exhaustive when checks over these states need all four cases, so a new subtype must be added
     * to each.
     */
    sealed class CreatePollResult {
        object CreatePollLoading : CreatePollResult()
        data class CreatePollSuccess(val response: CommonResponse<CreatePollResponse>) :
            CreatePollResult() {
            override fun toString(): String = "Success(createPollResponse=$response)"
        }

        data class CreatePollSuccessFromDb(val pollResponse: CreatePollResponse) : CreatePollResult() {
            override fun toString(): String = "SuccessFromDB(createPollResponse=$pollResponse)"
        }

        /**
         * The text matches every other Failure type, so logs do not name the operation.
         */
        data class CreatePollFailure(val throwable: Throwable) : CreatePollResult() {
            override fun toString(): String = "Failure(throwable=$throwable)"
        }
    }
}
