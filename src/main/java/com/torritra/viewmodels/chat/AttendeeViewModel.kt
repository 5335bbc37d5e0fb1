package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import mappers.FailureMappers
import mappers.ResponseMappers
import observers.ViewModelObserver
import app.feed.data.AttendeeRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AttendeeViewModel(private val attendeeUseCase: AttendeeRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val attendeeResponse = MutableLiveData<AttendeeResponse>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * pageNo goes to the API call unchanged beside the request body, so each page is its own call.
     */
    fun loadAttendees(attendeeRequest: Request<AttendeeRequest>, pageNo: Int) {
        val attendees = attendeeUseCase.apiService.getAttendees(attendeeRequest, pageNo).toObservable()
        // Success and failure are translated by the ATTENDEES mapper pair, and the outcome goes to
        // ViewModelObserver, which is given this view model.
        ObservableOnErrorReturn(ObservableMap(attendees, ResponseMappers.ATTENDEES), FailureMappers.ATTENDEES)
                .startWith(AttendeeRepository.AttendeeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }
}
