package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse

/**
 * State-call use case: the repository that loads the event's state, and the states one load
 * goes through (Loading, then Success or Failure).
 */
class StateCallState(val repository: StateCallRepository) {

    sealed class StateCallResult {
        object Loading : StateCallResult()
        data class Success(val data: CommonResponse<StateCallResponse>) : StateCallResult()
        data class Failure(val error: Throwable) : StateCallResult()
    }
}
