/*
 * Declares three Rx operations for state calls: posting a request to the server, storing a
 * StateCallResponse locally with a Long result, and reading one back by integer id.
 */
package app.statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse

import io.reactivex.Observable
import io.reactivex.Single

interface StateCallService {
    fun postStateCall(request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>
    fun persistState(stateCallResponse: StateCallResponse): Observable<Long>
    fun loadState(stateId:Int):Observable<StateCallResponse>
}
