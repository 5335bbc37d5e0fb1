/*
 * Loads the meetings list from local storage or from the server and publishes it through loading,
 * response and error. fetchMeetings picks the source by listRefresh and emits MeetingsLoading
 * first. It maps success to MeetingsSuccessFromDb or MeetingsSuccess and errors to
 * MeetingsFailure. The work runs on the io scheduler, and a ViewModelObserver receives the results
 * on the main thread. onCleared clears disposables.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.MeetingsRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
class MeetingsViewModel(@JvmField val useCase: MeetingsRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<MeetingResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetings(
        listRefresh: Boolean, request: Request<MeetingRequest>
    ) {
        (if (!listRefresh) {
                // Local reads give the saved meetings, and remote calls the server's response.
                useCase.repository.getLocalMeetings().toObservable()
                    .map<MeetingsRepository.MeetingsResult> { MeetingsRepository.MeetingsResult.MeetingsSuccessFromDb(it) }
                    .onErrorReturn { MeetingsRepository.MeetingsResult.MeetingsFailure(it) }
                    .startWith(MeetingsRepository.MeetingsResult.MeetingsLoading)
            } else {
                // clearLocalMeetings is called on the calling thread while the chain is built, so
                // it runs before fetchMeetings is subscribed. Only this path uses request.
                useCase.repository.clearLocalMeetings()
                useCase.repository.fetchMeetings(request).toObservable()
                    .map<MeetingsRepository.MeetingsResult> { MeetingsRepository.MeetingsResult.MeetingsSuccess(it) }
                    .onErrorReturn { MeetingsRepository.MeetingsResult.MeetingsFailure(it) }
                    .startWith(MeetingsRepository.MeetingsResult.MeetingsLoading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // Unlike dispose, clear leaves the container open for later subscriptions.
        disposables.clear()
        super.onCleared()
    }
}
