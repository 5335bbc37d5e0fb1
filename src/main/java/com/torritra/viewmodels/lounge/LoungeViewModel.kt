package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.LoungeRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
/**
 * Lounge, people and join results each get their own response and error LiveData, and all three
 * share one loading flag.
 */
class LoungeViewModel(val loungeUseCase: LoungeRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()

    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()

    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchLounge(
        isRefresh: Boolean,
        request: Request<LoungeRequest>,
    ) {
        (if (!isRefresh) {
                // Both branches pass LoungeRepository.Result.LoungeSubscriptionMapper where the
                // other view models pass a Loading result.
                ObservableOnErrorReturn(
                    ObservableMap(loungeUseCase.repository.getLocalLounge().toObservable(), ApiResponseMapper.loungeLocal),
                    ErrorMapper.LOUNGE_LOCAL
                )
                    .startWith(LoungeRepository.Result.LoungeSubscriptionMapper)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                loungeUseCase.repository.clearLocalLounge()
                ObservableOnErrorReturn(
                    ObservableMap(loungeUseCase.repository.fetchLounge(request).toObservable(), ApiStateResponseMapper.loungeRemote),
                    ApiErrorMapper.loungeRemote
                )
                    .startWith(LoungeRepository.Result.LoungeSubscriptionMapper)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
    }
}
