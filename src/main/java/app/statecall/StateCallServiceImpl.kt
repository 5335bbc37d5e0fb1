package app.statecall

import api.EventApiService
import app.analytics.AnalyticsTracker
import app.dao.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

/**
 * Remote calls go through client's apiService. Local persistence goes through repository.
 */
class StateCallServiceImpl(private val client: AnalyticsTracker,
                           private val repository: StateCallDao ) : StateCallService {
    override fun postStateCall(request: Request<StateCallRequest>): AbstractSingle<CommonResponse<StateCallResponse>> {
        // client.apiService must be an EventApiService, or this cast throws ClassCastException.
        val apiService = client.apiService as EventApiService
        return apiService.getWebState(request)
    }

    override fun persistState(stateCallResponse: StateCallResponse): AbstractObservable<Long> {
        return repository.insertState(stateCallResponse)
    }

    override fun loadState(stateId: Int): AbstractObservable<StateCallResponse> {
        return repository.getState(stateId)
    }
}
