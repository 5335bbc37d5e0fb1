package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.MeetingJoinRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
/**
 * Exposes a loading flag, the meeting join response and its error as LiveData.
 */
class MeetingJoinViewModel(val meetingsJoinUseCase: MeetingJoinRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetingJoin(
        listRefresh: Boolean,
        request: Request<MeetingJoinRequest>,
        meetingId: String,
    ) {
        (if (!listRefresh) {
                // Neither request nor meetingId is read on this branch. Both matter only when
                // listRefresh is true.
                ObservableOnErrorReturn(
                    ObservableMap(meetingsJoinUseCase.repository.getLocalMeetingJoin().toObservable(), ApiResponseMapper.meetingJoinLocal),
                    ErrorMapper.MEETING_JOIN_LOCAL
                )
                    .startWith(MeetingJoinRepository.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                meetingsJoinUseCase.repository.clearLocalMeetingJoin()
                ObservableOnErrorReturn(
                    ObservableMap(
                        meetingsJoinUseCase.repository.joinMeeting(request, meetingId).toObservable(),
                        ApiStateResponseMapper.meetingJoinRemote
                    ),
                    ApiErrorMapper.meetingJoinRemote
                )
                    .startWith(MeetingJoinRepository.Result.Loading)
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
