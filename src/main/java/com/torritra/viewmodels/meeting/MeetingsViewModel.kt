package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.ApiResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.FailureMapper
import app.feed.data.MeetingsRepository
import app.feed.data.ResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
/**
 * Exposes a loading flag, the meetings response and its error as LiveData.
 */
class MeetingsViewModel(val meetingsUseCase: MeetingsRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<MeetingResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetings(
        listRefresh: Boolean, request: Request<MeetingRequest>
    ) {
        (if (!listRefresh) {
                // Local reads map through ResponseMapper and FailureMapper, and remote calls
                // through ApiResponseMapper and ErrorMapper, each with its own constant.
                ObservableOnErrorReturn(
                    ObservableMap(meetingsUseCase.repository.getLocalMeetings().toObservable(), ResponseMapper.MEETINGS_LOCAL),
                    FailureMapper.MEETINGS_LOCAL
                )
                    .startWith(MeetingsRepository.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                meetingsUseCase.repository.clearLocalMeetings()
                ObservableOnErrorReturn(
                    ObservableMap(meetingsUseCase.repository.fetchMeetings(request).toObservable(), ApiResponseMapper.meetingsRemote),
                    ErrorMapper.MEETINGS_REMOTE
                )
                    .startWith(MeetingsRepository.Result.Loading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
    }
}
