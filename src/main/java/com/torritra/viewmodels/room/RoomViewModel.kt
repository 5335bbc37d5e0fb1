/*
 * Loads the room list from the cache or the network, and stores a join-room response through a
 * separate use case. Each fetch becomes a stream of State values that starts with Loading and goes
 * to an ActionDispatcher given the request and this ViewModel. Several response and error LiveData
 * are exposed side by side. Subscriptions from fetchRoom gather in disposables until onCleared
 * disposes them.
 */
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import app.feed.data.JoinRoomState
import app.feed.data.JoinRoomValidationUseCase
import app.feed.data.RoomUseCase

class RoomViewModel(@JvmField val roomUseCase: RoomUseCase,
                    @JvmField val joinRoomValidationUseCase: JoinRoomValidationUseCase,
                    @JvmField val joinRoomUseCase: JoinRoomState) : ViewModel() {
    /**
     * onCleared disposes it rather than clearing it, so any subscription added afterwards is
     * disposed at once.
     */
    @JvmField val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val joinRoomValidationResponse = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    @JvmField
    val joinRoomResponse = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    @JvmField
    val joinRoomResponseLive = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    @JvmField
    val roomResponse = MutableLiveData<CommonResponse<RoomResponse>>()
    @JvmField
    val roomResponseLive = MutableLiveData<CommonResponse<RoomResponse>>()

    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val joinRoomError = MutableLiveData<Error>()
    @JvmField
    val roomError = MutableLiveData<Error>()
    @JvmField
    val joinRoomValidationError = MutableLiveData<Error>()
    @JvmField
    val joinError = MutableLiveData<Error>()

    fun fetchRoom(pageRefresh: Boolean, request: Request<RoomRequest>) {
        // A refresh clears the rooms and fetches them with the request; both paths start with the loading state.
        val state = if (!pageRefresh) {
            // Without a refresh, rooms come from the cache.
            val cached = roomUseCase.repository.getCachedRooms().toObservable()
            cached.map<RoomUseCase.State> { RoomUseCase.State.LocalData(it) }
                    .onErrorReturn { RoomUseCase.State.Failure(it) }
                    .startWith(RoomUseCase.State.Loading)
        } else {
            // Runs on the calling thread as soon as fetchRoom is called, before the network stream
            // is built or subscribed.
            roomUseCase.repository.clearCachedRooms()
            val remote = roomUseCase.repository.fetchRooms(request).toObservable()
            remote.map<RoomUseCase.State> { RoomUseCase.State.Result(it) }
                    .onErrorReturn { RoomUseCase.State.Failure(it) }
                    .startWith(RoomUseCase.State.Loading)
        }
        // Example: pageRefresh false with a readable cache gives Loading then LocalData, and a
        // failing cache read gives Loading then Failure. pageRefresh true gives Loading then
        // Result from fetchRooms.
        state.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionDispatcher(request, this))
                .addTo(disposables)
    }

    @SuppressLint("CheckResult")
    fun joinRoom(joinRoomResponse: JoinRoomResponse) {
        // The save runs on io, but its Disposable is not added to disposables, so it carries on
        // after onCleared. The empty handlers ignore both its completion and any failure.
        joinRoomUseCase.repository.saveJoinRoomResponse(joinRoomResponse)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
