/*
 * Holds the LiveData for leaderboard points (a loading flag, an array response and an error) and a
 * CompositeDisposable that onCleared clears. The class starts no request itself, so code outside
 * it fills these fields.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.LeaderBoardPointState
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.disposables.CompositeDisposable

class LeaderBoardPointViewModel(val leaderBoardPointUseCase: LeaderBoardPointState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
