package app.feed.data

import app.statecall.StateCallService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Loads the event's state from the server (platformNew/web-state-new) and keeps the last
 * error-free one per event, which is what a load without network returns.
 */
class StateCallRepository(private val service: StateCallService) {

    fun getStateCall(request: Request<StateCallRequest>?): Single<CommonResponse<StateCallResponse>> =
        service.postStateCall(requireNotNull(request)).doOnSuccess { response ->
            val data = response.success?.data
            if (response.error == null && data != null) {
                service.persistState(data).subscribeOn(Schedulers.io()).subscribe({}, {})
            }
        }

    /**
     * The saved state of the event, in the shape of a server response. Fails when none was
     * saved.
     */
    fun getSavedStateCall(eventId: Int): Single<CommonResponse<StateCallResponse>> =
        service.loadState(eventId).firstOrError().map { state ->
            CommonResponse<StateCallResponse>(success = Success<StateCallResponse>().apply { data = state })
        }
}
