/*
 * Bundles the event API service with the sealed result type that a poll vote's progress is
 * reported through.
 */
package app.feed.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * Votes on a poll (SubmitVotePollViewModel) and the states a vote goes through.
 */
class SubmitVotePollState(val service: EventApiService) {

    /**
     * Because the class is sealed, a when over its cases needs no else branch; Success wraps the
     * whole server envelope, while SuccessFromDb holds only the bare vote response.
     */
    sealed class SubmitVotePollResult {
        object Loading : SubmitVotePollResult()
        class Success(@JvmField val response: CommonResponse<SubmitVoteResponse>) : SubmitVotePollResult()
        class SuccessFromDb(@JvmField val data: SubmitVoteResponse) : SubmitVotePollResult()
        class Failure(@JvmField val throwable: Throwable) : SubmitVotePollResult()
    }
}
