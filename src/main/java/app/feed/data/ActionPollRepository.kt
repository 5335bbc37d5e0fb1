package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse

/**
 * Poll action use case (poll/action: start, stop or publish a live poll): the service and the states
 * one request goes through.
 */
class ActionPollRepository(
    val service: EventApiService
) {

    sealed class ActionPollResult {
        object ActionPollLoading : ActionPollResult()
        class ActionPollSuccess(@JvmField val response: CommonResponse<ActionPollResponse>) : ActionPollResult()
        class ActionPollSuccessFromDb(@JvmField val response: ActionPollResponse) : ActionPollResult()
        class ActionPollFailure(@JvmField val throwable: Throwable) : ActionPollResult()
    }
}
