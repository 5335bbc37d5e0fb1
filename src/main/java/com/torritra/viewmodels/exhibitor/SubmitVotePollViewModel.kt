/*
 * Holds the poll-vote use case with a loading flag, a SubmitVoteResponse result and a page buffer.
 * No method in this class starts a request.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import app.feed.data.SubmitVotePollState as SubmitVotePollUseCase

class SubmitVotePollViewModel(
    val submitVotePollUseCase: SubmitVotePollUseCase
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    val pageBuffer = SingleLiveEvent<Any>(12)

    override fun onCleared() {
    }
}
