package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.eventlist.EventListObserver
import app.feed.data.EventListRepository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Holds the event list, the selected event, the wrapped list response and any error as LiveData
 * for the screen to observe.
 */
class EventListViewModel(val eventListUseCase: EventListRepository): ViewModel() {
    
    val disposables = CompositeDisposable()
    @JvmField
    val eventListResponse = MutableLiveData<CommonResponse<EventListResponse>>()
    @JvmField
    val events = MutableLiveData<List<EventListItem>>()
    @JvmField
    val selectedEvent = MutableLiveData<EventListItem>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * postValue is needed because the action runs on an io thread, where setValue would throw. The
     * subscription is kept in disposables.
     */
    fun loadEvents(list: List<EventListItem>){
        // Runs on the io scheduler and completes on the main thread.
        Completable.fromAction { events.postValue(list) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .addTo(disposables)
    }

    /**
     * Loads one page of the organiser's events; the response reaches eventListResponse and a
     * failure reaches error.
     */
    fun getEventList(request: Request<EventListRequest>) {
        eventListUseCase.getEventList(request)
            .toObservable()
            .map<EventListRepository.Result> { EventListRepository.Result.Success(it) }
            .onErrorReturn { EventListRepository.Result.Failure(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventListObserver(this, 1))
            .addTo(disposables)
    }

    /**
     * Keeps the events of a received page, so the screen's list can be read back from events.
     */
    fun saveEventList(list: List<EventListItem>) {
        loadEvents(list)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
