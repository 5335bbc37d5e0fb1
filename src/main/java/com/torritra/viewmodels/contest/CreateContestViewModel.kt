/*
 * View model holding LiveData for a contest creation reply, a response contest item, an error and
 * a loading flag; ContestItemRepository is public, and subscriptions kept in disposables are
 * disposed when the model is cleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import app.feed.data.ContestItemRepository
import io.reactivex.disposables.CompositeDisposable

class CreateContestViewModel(val createContestUseCase: ContestItemRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val createResponse = MutableLiveData<CommonResponse<CreateResponseContest>>()
    @JvmField
    val responseContestItem = MutableLiveData<CommonResponse<ResponseContestItem>>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    override fun onCleared() {
        // clear rather than dispose, so the container could still accept new subscriptions.
        disposables.clear()
        super.onCleared()
    }
}
