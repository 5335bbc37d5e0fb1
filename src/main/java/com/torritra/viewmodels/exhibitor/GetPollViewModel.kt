package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import app.feed.data.GetPollRepository

/**
 * Holds state only. It subscribes to nothing itself, so loading and response change only through
 * their public setters.
 */
class GetPollViewModel(
    val getPollUseCase: GetPollRepository
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GetPollResponse>>()
    val pageBuffer = SingleLiveEvent<Any>(12)

    override fun onCleared() {
    }
}
