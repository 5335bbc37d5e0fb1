/*
 * Runs the live-status request and turns its outcome into LiveData updates on the main thread.
 * getLiveStatus wraps the repository's single result in a sealed LiveStatusResult stream that
 * starts with a loading marker and carries errors as a value. The subscriber therefore switches on
 * one type and never receives onError. The subscription is kept in disposables, which onCleared
 * disposes.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.LiveStatusRepository
import app.feed.data.LiveStatusRepository.LiveStatusResult
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes loading, response and error as separate LiveData streams. Only getLiveStatus writes to
 * them.
 */
class LiveStatusViewModel(val liveStatusUseCase: LiveStatusRepository): ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val liveStatusResponse = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * Loading goes out first, then the response; a failure becomes an Error with the HTTP code and
     * message (an empty code for other exceptions).
     */
    fun getLiveStatus(request: Request<LiveStatusCallRequest>) {
        // Each call makes a new subscription, so two calls in a row run two requests. The first to
        // finish already sets isLoading to false while the other is still running, and whichever
        // finishes last leaves its response in place.
        liveStatusUseCase.getLiveStatus(request)
            .toObservable()
            .map<LiveStatusResult> { LiveStatusResult.LiveStatusSuccess(it) }
            .onErrorReturn { LiveStatusResult.LiveStatusFailure(it) }
            .startWith(LiveStatusResult.LiveStatusLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is LiveStatusResult.LiveStatusLoading -> isLoading.value = true
                    is LiveStatusResult.LiveStatusSuccess -> {
                        isLoading.value = false
                        liveStatusResponse.value = result.response
                    }
                    is LiveStatusResult.LiveStatusFailure -> {
                        isLoading.value = false
                        val failure = Error()
                        // A 404 response, for example, yields the code "404" and the HTTP reason
                        // phrase as the message.
                        if (result.throwable is HttpException) {
                            failure.code = result.throwable.code().toString()
                            failure.message = result.throwable.message()
                        } else if (result.throwable is Exception) {
                            failure.code = ""
                            failure.message = result.throwable.message
                        }
                        // A Throwable that is neither, such as an Error subclass, still posts an
                        // Error, but with only the fields its constructor sets.
                        error.value = failure
                    }
                }
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // dispose, unlike clear, leaves the composite unusable: anything added to it afterwards is
        // disposed at once.
        disposables.dispose()
        super.onCleared()
    }
}
