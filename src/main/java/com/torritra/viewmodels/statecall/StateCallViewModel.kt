/*
 * Loads state call data through stateCallUseCase.repository and publishes it as LiveData. loading
 * turns true first; then either stateCallResponse gets the response or errorData gets an Error
 * holding the throwable's message. The load flag of loadStateCall picks the source. The result is
 * wrapped in StateCallResult items, run on the io scheduler and observed on the main thread.
 * Subscriptions go into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.feed.data.StateCallState

class StateCallViewModel(private val stateCallUseCase: StateCallState) : ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val stateCallResponse: MutableLiveData<CommonResponse<StateCallResponse>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    /**
     * load true calls getStateCall(request) and ignores count; load false calls
     * getSavedStateCall(count) and ignores request. Either way the stream emits Loading, then one
     * Success or one Failure, because onErrorReturn turns an error into a Failure item instead of
     * an onError signal.
     */
    fun loadStateCall(load: Boolean, count: Int, request: Request<StateCallRequest>?) {
        val observable =
            if (load) stateCallUseCase.repository.getStateCall(
                request
            )
                .toObservable()
                .map<StateCallState.StateCallResult> { StateCallState.StateCallResult.Success(it) }
                .onErrorReturn { StateCallState.StateCallResult.Failure(it) }
                .startWith(StateCallState.StateCallResult.Loading) else stateCallUseCase.repository.getSavedStateCall(count)
                .toObservable()
                .map<StateCallState.StateCallResult> { StateCallState.StateCallResult.Success(it) }
                .onErrorReturn { StateCallState.StateCallResult.Failure(it) }
                .startWith(StateCallState.StateCallResult.Loading)
        disposables.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is StateCallState.StateCallResult.Loading -> loading.postValue(true)
                        is StateCallState.StateCallResult.Success -> stateCallResponse.postValue(result.data)
                        is StateCallState.StateCallResult.Failure -> {
                            // Only the throwable's message is copied into the new Error; a null
                            // message stays null.
                            val error = Error()
                            error.message = result.error.message
                            errorData.postValue(error)
                        }
                    }
                }
        )
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
