package app.statecall

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse

import reactive.core.AbstractObservable
import reactive.core.AbstractSingle

/**
 * The remote state call returns a single response. Local storage saves and loads StateCallResponse
 * by stateId.
 */
interface StateCallService {
    fun postStateCall(request: Request<StateCallRequest>): AbstractSingle<CommonResponse<StateCallResponse>>
    fun persistState(stateCallResponse: StateCallResponse): AbstractObservable<Long>
    fun loadState(stateId:Int):AbstractObservable<StateCallResponse>
}
