/*
 * Implements StateCallService by sending posts through the API client held by the analytics
 * tracker and passing storage and lookup straight to StateCallDao. No scheduler is applied here,
 * so threading is left to subscribers.
 */
package app.statecall

import api.EventApiService
import app.analytics.AnalyticsTracker
import app.dao.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Observable
import io.reactivex.Single

class StateCallServiceImpl(private val client: AnalyticsTracker,
                           private val repository: StateCallDao ) : StateCallService {
    override fun postStateCall(request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>> {
        // The cast throws ClassCastException if the tracker's apiService is any other type.
        val apiService = client.apiService as EventApiService
        return apiService.getWebState(request)
    }

    override fun persistState(stateCallResponse: StateCallResponse): Observable<Long> {
        return repository.insertState(stateCallResponse)
    }

    override fun loadState(stateId: Int): Observable<StateCallResponse> {
        return repository.getState(stateId)
    }
}
