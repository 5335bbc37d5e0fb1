package app.callbacks

import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallResponse

/**
 * Told the outcome of a state call started by EventBaseActivity.loadStateCall: the event's state,
 * or the server's error.
 */
interface ResponseCallback {
    fun onSuccess(response: StateCallResponse?)
    fun onError(error: Error?)
}
