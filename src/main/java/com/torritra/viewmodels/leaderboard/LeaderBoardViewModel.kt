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
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

/**
 * Exposes a loading flag, the leader board response and its error as LiveData.
 */
class LeaderBoardViewModel(val leaderBoardUseCase: LeaderBoardState) : ViewModel() {
    val disposables = wi.a_2(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchLeaderBoard(
        isRefresh: Boolean,
        request: Request<LeaderBoardRequest>
    ) {
        hd.a_2.a(
            if (!isRefresh) {
                m_2(
                    k_2(leaderBoardUseCase.repository.getLocalLeaderBoard().g(), ApiResponseMapper.leaderBoardLocal),
                    ErrorMapper.LEADER_BOARD_LOCAL
                )
                    .e(LeaderBoardState.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                leaderBoardUseCase.repository.clearLocalLeaderBoard()
                m_2(
                    k_2(
                        leaderBoardUseCase.repository.fetchLeaderBoard(request).c(),
                        ApiStateResponseMapper.leaderBoardRemote
                    ),
                    ApiErrorMapper.leaderBoardRemote
                )
                    .e(LeaderBoardState.Result.Loading)
            }
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }

    /**
     * Uses the same disposables that each fetchLeaderBoard subscription is passed with.
     */
    fun clearDisposables() {
        disposables.c()
    }
}
