/*
 * Loads a signed URL for an image request through the repository held by SignedUrlState and
 * publishes the outcome through three LiveData fields. fetchSignedUrl turns the single repository
 * response into a stream that emits Loading first and then Success or Failure. It runs the call on
 * the io scheduler and delivers on the main thread to a ViewModelObserver bound to this ViewModel.
 * Every subscription goes into disposables, which onCleared disposes.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import image.SignedUrlState
import app.util.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
class SignedUrlViewModel(val signedUrlUseCase: SignedUrlState) : ViewModel() {
    /**
     * Holds each fetchSignedUrl subscription so that onCleared can dispose any that is still
     * running.
     */
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * Always asks the repository, and no stored copy is read first. Responses and failures are
     * mapped to SignedUrlState results.
     */
    fun fetchSignedUrl(
        request: Request<SignedUrlRequest>
    ) {
        // startWith emits Loading before the request is subscribed, and onErrorReturn turns a
        // failure into an item, so the observer receives Failure as a value rather than as an
        // error event.
        signedUrlUseCase.repository.getSignedUrl(request).toObservable()
                .map<SignedUrlState.Result> { SignedUrlState.Result.Success(it) }
                .onErrorReturn { SignedUrlState.Result.Failure(it) }
                .startWith(SignedUrlState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // Unlike clear, dispose also disposes at once any subscription added afterwards.
        disposables.dispose()
        super.onCleared()
    }
}
