/*
 * Fetches one page of attendees through the repository's apiService and passes Loading, then the
 * reply or the failure, to ViewModelObserver on the main thread. The LiveData holders are public
 * for screens to observe, and each fetch's subscription sits in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import app.dorterex.ViewModelObserver
import app.feed.data.AttendeeRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AttendeeViewModel(private val attendeeUseCase: AttendeeRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val attendeeResponse = MutableLiveData<AttendeeResponse>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    fun loadAttendees(attendeeRequest: Request<AttendeeRequest>, pageNo: Int) {
        // pageNo goes to fetchAttendees with the request; each call opens a separate subscription,
        // so two quick page loads run side by side and their outcomes reach the observer in
        // whichever order the replies come back.
        val attendees = attendeeUseCase.apiService.fetchAttendees(attendeeRequest, pageNo).toObservable()
        // Success and failure are wrapped in the attendee result types, and the outcome goes to
        // ViewModelObserver, which is given this view model.
        attendees.map<AttendeeRepository.AttendeeResult> { AttendeeRepository.AttendeeResult.AttendeeSuccess(it) }
                .onErrorReturn { AttendeeRepository.AttendeeResult.AttendeeFailure(it) }
                .startWith(AttendeeRepository.AttendeeResult.AttendeeLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // Disposes all page requests still pending.
        disposables.clear()
        super.onCleared()
    }
}
