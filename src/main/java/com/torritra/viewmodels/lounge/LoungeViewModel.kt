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
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

/**
 * Lounge, people and join results each get their own response and error LiveData, and all three
 * share one loading flag.
 */
class LoungeViewModel(val loungeUseCase: LoungeRepository) : ViewModel() {
    val disposables = wi.a_2(0)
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
        hd.a_2.a(
            if (!isRefresh) {
                // Both branches pass LoungeRepository.Result.LoungeSubscriptionMapper where the
                // other view models pass a Loading result.
                m_2(
                    k_2(loungeUseCase.repository.getLocalLounge().g(), ApiResponseMapper.loungeLocal),
                    ErrorMapper.LOUNGE_LOCAL
                )
                    .e(LoungeRepository.Result.LoungeSubscriptionMapper)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                loungeUseCase.repository.clearLocalLounge()
                m_2(
                    k_2(loungeUseCase.repository.fetchLounge(request).c(), ApiStateResponseMapper.loungeRemote),
                    ApiErrorMapper.loungeRemote
                )
                    .e(LoungeRepository.Result.LoungeSubscriptionMapper)
            }
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
