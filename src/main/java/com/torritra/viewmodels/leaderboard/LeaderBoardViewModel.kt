package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.LeaderBoardState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import app.util.ViewModelObserver
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
/**
 * Exposes a loading flag, the leader board response and its error as LiveData.
 */
class LeaderBoardViewModel(val leaderBoardUseCase: LeaderBoardState) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchLeaderBoard(
        isRefresh: Boolean,
        request: Request<LeaderBoardRequest>
    ) {
        (if (!isRefresh) {
                ObservableOnErrorReturn(
                    ObservableMap(leaderBoardUseCase.repository.getLocalLeaderBoard().toObservable(), ApiResponseMapper.leaderBoardLocal),
                    ErrorMapper.LEADER_BOARD_LOCAL
                )
                    .startWith(LeaderBoardState.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                leaderBoardUseCase.repository.clearLocalLeaderBoard()
                ObservableOnErrorReturn(
                    ObservableMap(
                        leaderBoardUseCase.repository.fetchLeaderBoard(request).toObservable(),
                        ApiStateResponseMapper.leaderBoardRemote
                    ),
                    ApiErrorMapper.leaderBoardRemote
                )
                    .startWith(LeaderBoardState.Result.Loading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
    }

    /**
     * Uses the same disposables that each fetchLeaderBoard subscription is passed with.
     */
    fun clearDisposables() {
        disposables.clear()
    }
}
