/*
 * Sends a calendar sync request off the main thread and feeds its progress to ViewModelObserver,
 * built with this model. Each syncCalendar call adds one subscription to disposables, which
 * onCleared empties.
 */
package com.torritra.viewmodels.calendarsync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import app.dorterex.ViewModelObserver
import app.feed.data.CalendarSyncRepository
import app.util.ExhibitorLiveData
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CalendarSyncViewModel(private val calendarSyncUseCase: CalendarSyncRepository) : ViewModel() {

    @JvmField
    val syncResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * ExhibitorLiveData here, where the other holders in this model are MutableLiveData.
     */
    @JvmField
    val errorResponse = ExhibitorLiveData<Error>()

    /**
     * Asks the server to sync the user's schedule to the calendar (calendar/sync); the states reach
     * the holders above through ViewModelObserver on the main thread.
     */
    fun syncCalendar(request: Request<Any>) {
        // onErrorReturn turns a failed call into CalendarSyncFailure and completes the stream, so
        // the observer never gets onError; startWith puts CalendarSyncLoading first, so it sees
        // Loading and then the outcome.
        disposables.add(
            calendarSyncUseCase.service.sendRequest(request)
                .toObservable()
                .map<CalendarSyncRepository.CalendarSyncResult> { CalendarSyncRepository.CalendarSyncResult.CalendarSyncSuccess(it) }
                .onErrorReturn { CalendarSyncRepository.CalendarSyncResult.CalendarSyncFailure(it) }
                .startWith(CalendarSyncRepository.CalendarSyncResult.CalendarSyncLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    override fun onCleared() {
        // Disposes pending sync subscriptions so no result reaches the observer after the model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
