/*
 * Loads the leaderboard either from the repository's stored data or from the server, and publishes
 * the results through loading, response and error. fetchLeaderBoard builds the stream directly
 * from RxJava operator classes and maps items and errors with the shared ApiResponseMapper,
 * ApiStateResponseMapper and ApiErrorMapper functions. It subscribes a ViewModelObserver on the
 * main thread. onCleared does not release the subscriptions; clearDisposables is the method here
 * that clears them.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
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
class LeaderBoardViewModel(val leaderBoardUseCase: LeaderBoardState) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh sends the request, and the page it
    // returns replaces the stored one.
    fun fetchLeaderBoard(
        isRefresh: Boolean,
        request: Request<LeaderBoardRequest>
    ) {
        (if (!isRefresh) {
                // Both branches have the same shape: map the source, turn any error into
                // leaderBoardFailure, and emit Loading first. Only the source and the success
                // mapper differ.
                ObservableOnErrorReturn(
                    ObservableMap(leaderBoardUseCase.repository.observeLeaderBoard(), ApiResponseMapper.leaderBoardSuccessFromDb),
                    ApiErrorMapper.leaderBoardFailure
                )
                    .startWith(LeaderBoardState.LeaderBoardResult.Loading)
            } else {
                // The network call gives a single response, and toObservable converts it so that
                // it fits the same operator classes as the stored stream.
                ObservableOnErrorReturn(
                    ObservableMap(
                        leaderBoardUseCase.repository.fetchLeaderBoard(request).toObservable(),
                        ApiStateResponseMapper.leaderBoardSuccess
                    ),
                    ApiErrorMapper.leaderBoardFailure
                )
                    .startWith(LeaderBoardState.LeaderBoardResult.Loading)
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
     * clear keeps the container open, so fetchLeaderBoard can still add subscriptions after this
     * is called.
     */
    fun clearDisposables() {
        disposables.clear()
    }
}
