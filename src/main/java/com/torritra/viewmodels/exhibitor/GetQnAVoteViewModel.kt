/*
 * Holds the repository and the LiveData for a Q&A vote list. @JvmField exposes them as plain Java
 * fields so callers can read them directly. No method in this class starts a request.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import app.feed.data.GetQnAVoteListRepository

class GetQnAVoteViewModel(
    val repository: GetQnAVoteListRepository
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    /** The repository, under the name the result observer (app.dorterex.ViewModelObserver) reads. */
    @JvmField
    val useCase: GetQnAVoteListRepository = repository
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()
    @JvmField
    val pageBuffer = SingleLiveEvent<Any>(12)

    override fun onCleared() {
    }
}
