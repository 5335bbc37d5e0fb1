package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.ListResponseMapper
import app.feed.data.ThrowableMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import dh.SignedUrlState
import app.util.ViewModelObserver
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
/**
 * Exposes a loading flag, the signed URL response and its error as LiveData. disposables is passed
 * along with each subscription started here.
 */
class SignedUrlViewModel(val signedUrlUseCase: SignedUrlState) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<SignedUrlResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * Always asks the repository, and no stored copy is read first. Responses are mapped by
     * ListResponseMapper.signedUrl and failures by ThrowableMapper.signedUrl.
     */
    fun fetchSignedUrl(
        request: Request<SignedUrlRequest>
    ) {
        ObservableOnErrorReturn(
                ObservableMap(signedUrlUseCase.repository.getSignedUrl(request).toObservable(), ListResponseMapper.signedUrl),
                ThrowableMapper.signedUrl
            )
                .startWith(SignedUrlState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }

    override fun onCleared() {
    }
}
