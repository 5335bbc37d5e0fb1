package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import disposal.DisposableBag
import paging.PageBuffer
import usecase.GetQnAVoteUseCase

/**
 * Holds state only. It subscribes to nothing itself, so loading and response change only through
 * their public setters.
 */
class GetQnAVoteViewModel(
    val getQnAVoteUseCase: GetQnAVoteUseCase
) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()
    val pageBuffer = PageBuffer<Any>(12)

    override fun onCleared() {
    }
}
