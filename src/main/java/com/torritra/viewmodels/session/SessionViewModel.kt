/*
 * Loads sessions through SessionRepository, and handleState turns each SessionResult into LiveData
 * updates. A network Success is also handed to saveSession before it is published, while a stored
 * result is rewrapped as a CommonResponse. getSessions and errorResponse are aliases over
 * fetchSessions and error.
 */
package com.torritra.viewmodels.session

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.session2.SessionErrorConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import app.feed.data.SessionRepository

class SessionViewModel(val sessionUserCase: SessionRepository) : ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val sessionResponse = MutableLiveData<CommonResponse<SessionResponse>>()
    @JvmField
    val mainStageResponse = MutableLiveData<CommonResponse<FetchMainStageResponse>>()
    @JvmField
    val sessionResponse2 = MutableLiveData<CommonResponse<SessionResponse>>()

    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * The screens' name for [error].
     */
    val errorResponse: MutableLiveData<Error>
        get() = error

    /**
     * The screens' name for [fetchSessions].
     */
    fun getSessions(pageRefresh: Boolean, request: Request<SessionRequest>) = fetchSessions(pageRefresh, request)

    fun fetchSessions(pageRefresh: Boolean, request: Request<SessionRequest>) {
        // Work is subscribed on io and observed on the main thread, where SessionErrorConsumer,
        // given this ViewModel and 1, receives it.
        sessionUserCase.fetchSession(pageRefresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SessionErrorConsumer(this, 1))
            .addTo(disposables)
    }

    /**
     * Uses setValue, so it must run on the main thread. A null result, or any result type not
     * listed, falls to else and changes nothing.
     */
    fun handleState(it: SessionRepository.SessionResult?) {
        when (it) {
            is SessionRepository.SessionResult.Loading -> isLoading.setValue(true)

            is SessionRepository.SessionResult.Success -> {
                // The save starts before the response is published, but it runs on io, so it may
                // finish after observers have seen the response.
                saveSession(it.response?.success?.data)
                sessionResponse.setValue(it.response)
            }

            is SessionRepository.SessionResult.FromDbSuccess -> {
                // Wraps the stored session in a response like the one from the network.
                val response = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = it.response
                response.success = success
                sessionResponse.setValue(response)
            }

            is SessionRepository.SessionResult.Failure -> {
                // Example: an HTTP 404 gives code "404" with the response message. Any other
                // Exception gets no status code, only its own message. A Throwable that is not an
                // Exception leaves e unfilled, and error is set in every case.
                val e = Error()
                if (it.throwable is HttpException) {
                    e.code = it.throwable.code().toString()
                    e.message = it.throwable.message()
                } else if (it.throwable is Exception) {
                    e.code = ""
                    e.message = it.throwable.message
                }
                error.setValue(e)
            }

            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    fun saveSession(it: SessionResponse?) {
        // Null data is skipped. Otherwise the Disposable is not kept, so the save outlives
        // onCleared, and its outcome is ignored.
        if (it != null) {
            sessionUserCase.api.getSessionIdFlow(it)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
