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
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

/**
 * Exposes a loading flag, the signed URL response and its error as LiveData. disposables is passed
 * along with each subscription started here.
 */
class SignedUrlViewModel(val signedUrlUseCase: SignedUrlState) : ViewModel() {
    val disposables = wi.a_2(0)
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
        hd.a_2.a(
            m_2(
                k_2(signedUrlUseCase.repository.getSignedUrl(request).c(), ListResponseMapper.signedUrl),
                ThrowableMapper.signedUrl
            )
                .e(SignedUrlState.Result.Loading)
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
