/*
 * Joins a meeting, or reads the stored join result, and publishes the outcome through loading,
 * response and error. fetchMeetingJoin picks the source by listRefresh and maps it to
 * MeetingJoinResult values, emitting Loading first and turning errors into MeetingJoinFailure. The
 * work runs on the io scheduler, and results go on the main thread to a ViewModelObserver.
 * Subscriptions collect in disposables, which onCleared clears.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.MeetingJoinRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
class MeetingJoinViewModel(@JvmField val useCase: MeetingJoinRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetingJoin(
        listRefresh: Boolean,
        request: Request<MeetingJoinRequest>,
        meetingId: String,
    ) {
        (if (!listRefresh) {
                // The stored result maps to MeetingJoinSuccessFromDb and the remote one to
                // MeetingJoinSuccess, so the two stay distinct downstream.
                useCase.repository.getLocalMeetingJoin().toObservable()
                    .map<MeetingJoinRepository.MeetingJoinResult> { MeetingJoinRepository.MeetingJoinResult.MeetingJoinSuccessFromDb(it) }
                    .onErrorReturn { MeetingJoinRepository.MeetingJoinResult.MeetingJoinFailure(it) }
                    .startWith(MeetingJoinRepository.MeetingJoinResult.MeetingJoinLoading)
            } else {
                // clearLocalMeetingJoin is called on the calling thread before joinMeeting is
                // subscribed. Only this remote call uses meetingId and request; the stored read
                // ignores both.
                useCase.repository.clearLocalMeetingJoin()
                useCase.repository.joinMeeting(request, meetingId).toObservable()
                    .map<MeetingJoinRepository.MeetingJoinResult> { MeetingJoinRepository.MeetingJoinResult.MeetingJoinSuccess(it) }
                    .onErrorReturn { MeetingJoinRepository.MeetingJoinResult.MeetingJoinFailure(it) }
                    .startWith(MeetingJoinRepository.MeetingJoinResult.MeetingJoinLoading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
