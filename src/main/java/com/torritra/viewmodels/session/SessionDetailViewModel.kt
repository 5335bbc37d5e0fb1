/*
 * Fetches one session's detail through the use case's repository. The resulting states go to a
 * ViewModelObserver built with this ViewModel, on the main thread. Subscriptions collect in
 * disposables and are cleared with the ViewModel.
 */
package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.SessionDetailState
import app.util.ViewModelObserver

class SessionDetailViewModel(private val sessionDetailUseCase: SessionDetailState) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val sessionDetailResponse = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    fun fetchSessionDetail(
        pageRefresh: Boolean,
        request: Request<SessionDetailRequest>
    ) {
        // Maps the result and any failure to states, emitting the loading state first.
        val detail = sessionDetailUseCase.repository.fetchSessionDetail(request).toObservable()
        // Building ObservableMap and ObservableOnErrorReturn directly gives the same chain as map
        // followed by onErrorReturn, using the mapping functions from ApiStateResponseMapper and
        // ApiErrorMapper. It skips the RxJavaPlugins assembly hooks that the fluent operators
        // call.
        ObservableOnErrorReturn(ObservableMap(detail, ApiStateResponseMapper.sessionDetailSuccess), ApiErrorMapper.sessionDetailFailure)
            .startWith(SessionDetailState.SessionDetailResult.SessionDetailLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
