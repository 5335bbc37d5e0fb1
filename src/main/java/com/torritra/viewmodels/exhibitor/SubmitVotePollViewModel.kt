package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import disposal.DisposableBag
import paging.PageBuffer
import usecase.SubmitVotePollUseCase

/**
 * Holds state only. It subscribes to nothing itself, so loading and response change only through
 * their public setters.
 */
class SubmitVotePollViewModel(
    val submitVotePollUseCase: SubmitVotePollUseCase
) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    val pageBuffer = PageBuffer<Any>(12)

    override fun onCleared() {
    }
}
