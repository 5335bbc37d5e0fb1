package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import app.dispatch.ActionDispatcher
import app.rx.disposables.DisposableContainer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.FailureMapper
import app.feed.data.JoinRoomState
import app.feed.data.JoinRoomValidationUseCase
import app.feed.data.ResponseMapper
import app.feed.data.RoomUseCase

/**
 * Each result and error kind has its own holder, so observers of one holder are not triggered by
 * another result or failure.
 */
class RoomViewModel(private val roomUseCase: RoomUseCase,
                    private val joinRoomValidationUseCase: JoinRoomValidationUseCase,
                    private val joinRoomUseCase: JoinRoomState) : ViewModel() {
    private val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val joinRoomValidationResponse = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    val joinRoomResponse = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val joinRoomResponseLive = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val roomResponse = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomResponseLive = MutableLiveData<CommonResponse<RoomResponse>>()

    val error = MutableLiveData<Error>()
    val joinRoomError = MutableLiveData<Error>()
    val roomError = MutableLiveData<Error>()
    val joinRoomValidationError = MutableLiveData<Error>()
    val joinError = MutableLiveData<Error>()

    fun fetchRoom(pageRefresh: Boolean, request: Request<RoomRequest>) {
        // A refresh clears the rooms and fetches them with the request; both paths start with the loading state.
        val state = if (!pageRefresh) {
            // Without a refresh, rooms come from the cache and pass through the API state and
            // error mappers rather than the network ones.
            val cached = roomUseCase.repository.getCachedRooms().asObservable()
            ObservableOnErrorReturn(ObservableMap(cached, ApiStateResponseMapper.ROOM), ApiErrorMapper.ROOM)
                    .startWith(RoomUseCase.RoomResult.Loading)
        } else {
            // This clearCachedRooms call is made when fetchRoom runs, before the remote request is
            // subscribed.
            roomUseCase.repository.clearCachedRooms()
            val remote = roomUseCase.repository.fetchRooms(request).toObservable()
            ObservableOnErrorReturn(ObservableMap(remote, ResponseMapper.ROOM), FailureMapper.ROOM)
                    .startWith(RoomUseCase.RoomResult.Loading)
        }
        // Both branches share one scheduling path, and ActionDispatcher receives the request along
        // with this view model.
        state.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(request = request, viewModel = this))
                .addTo(disposables)
    }

    /**
     * The save's result is not observed and its subscription is not added to disposables, so the
     * lint warning for an ignored result is suppressed.
     */
    @SuppressLint("CheckResult")
    fun joinRoom(joinRoomResponse: JoinRoomResponse) {
        joinRoomUseCase.repository.saveJoinRoomResponse(joinRoomResponse)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onCleared() {

    }
}
