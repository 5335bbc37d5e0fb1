package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import app.rx.disposables.DisposableContainer
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainThreadSchedulers
import rxextensions.addTo
import schedulers.RxSchedulers
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.SessionDetailState
import app.util.ViewModelObserver

/**
 * Loads one session's details and publishes them with a loading flag and errors.
 */
class SessionDetailViewModel(private val sessionDetailUseCase: SessionDetailState) :
    ViewModel() {
    private val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val sessionDetailResponse = MutableLiveData<CommonResponse<SessionDetailResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchSessionDetail(
        pageRefresh: Boolean,
        request: Request<SessionDetailRequest>
    ) {
        // Maps the result and any failure to states, emitting the loading state first.
        val detail = sessionDetailUseCase.repository.fetchSessionDetail(request).toObservable()
        // The request runs on the background scheduler, and states reach ViewModelObserver on the
        // main thread. Results pass through the API state and error mappers, and the subscription
        // is added to disposables.
        m_2(k_2(detail, ApiStateResponseMapper.SESSION_DETAIL), ApiErrorMapper.SESSION_DETAIL)
            .startWith(SessionDetailState.SessionDetailResult.Loading)
            .subscribeOn(RxSchedulers.BACKGROUND)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(ViewModelObserver(viewModel = this))
            .addTo(disposables)
    }
}
