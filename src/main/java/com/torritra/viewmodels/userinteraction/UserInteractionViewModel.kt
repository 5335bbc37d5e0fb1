/*
 * Runs a user-interaction request off the main thread and turns each result state into LiveData
 * values that a screen observes. sendInteraction subscribes to the use case's stream, and every
 * emission goes to handleState. onInteractionResult sends a result the caller already holds
 * through handleState as well. handleState sets loading to true on Loading and back to false on
 * Success or Failure, then posts either the response or an Error built from the throwable.
 */
package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import app.rx.DisposableUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.feed.data.UserInteractionResult

class UserInteractionViewModel(@JvmField val useCase: UserInteractionResult) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val userInteractionResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    @JvmField
    val userInteractionSubmitResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * Other names the screens use for [disposables] (a room's, a lounge's requests).
     */
    @JvmField
    val roomSession = disposables
    /**
     * This is the same object as disposables, not a copy, so clearing it through any of these
     * names cancels every tracked subscription.
     */
    @JvmField
    val compositeDisposable = disposables
    @JvmField
    val requests = disposables

    fun sendInteraction(
        loading: Boolean,
        data: Request<UserInteractionRequest>?,
        apiType: String
    ) {
        // The work runs on the io scheduler and results arrive on the main thread, so the setValue
        // calls in handleState run on the main thread as LiveData requires.
        val disposable = useCase.userInteraction(
            data,
            apiType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleState(it) }

        // The subscription is kept in disposables so it can be cancelled along with the others.
        DisposableUtils.addTo(disposable, disposables)
    }

    fun onInteractionResult(state: UserInteractionResult.Result?) = handleState(state)

    fun handleState(state: UserInteractionResult.Result?) {
        // A null state, or any other result type, falls to the else branch and leaves all LiveData
        // unchanged.
        when (state) {
            is UserInteractionResult.Result.Loading -> {
                loading.setValue(true)
            }

            is UserInteractionResult.Result.Success -> {
                loading.setValue(false)
                userInteractionResponse.setValue(state.response)
            }

            is UserInteractionResult.Result.Failure -> {
                val error = Error()

                // An HttpException gives its status as the code, so a 404 becomes "404". Other
                // exceptions get an empty code and their own message.
                when (state.throwable) {
                    is HttpException -> {
                        error.code = (state.throwable as HttpException).code().toString()
                        error.message = (state.throwable as HttpException).message()
                    }

                    is Exception -> {
                        error.code = ""
                        error.message = (state.throwable as Exception).message
                    }
                }

                // loading is cleared before error is posted, so an observer of error already sees
                // loading as false.
                loading.setValue(false)
                this.error.setValue(error)
            }

            else -> {}
        }
    }
}
