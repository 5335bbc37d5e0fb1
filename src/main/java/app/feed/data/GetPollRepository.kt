package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Single

class GetPollRepository(
    val service: EventApiService
) {

    /** One page of a module's polls: a session's live polls, or the common polls of a room or booth. */
    fun getPolls(isSession: Boolean, request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>> =
        if (isSession) service.listLivePolls(request) else service.listCommonPolls(request)

    /** A vote for one option of a poll: on a session's agenda poll, or on a common poll. */
    fun submitVote(isSession: Boolean, request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>> =
        if (isSession) service.voteOnAgendaPoll(request) else service.submitPollVote(request)

    /** A new poll (question and options) written by the host of a session, room or booth. */
    fun createPoll(isSession: Boolean, request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>> =
        if (isSession) service.createLiveAgendaPoll(request) else service.createCommonPoll(request)

    /** A host's action on a poll (request.action: duplicate, publish, end ...). */
    fun actOnPoll(isSession: Boolean, request: Request<PollRequest>): Single<CommonResponse<ActionPollResponse>> =
        if (isSession) service.actOnPoll(request) else service.actOnCommonPoll(request)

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
