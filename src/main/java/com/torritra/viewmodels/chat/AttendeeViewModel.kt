package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mappers.FailureMappers
import mappers.ResponseMappers
import observers.ViewModelObserver
import app.feed.data.AttendeeRepository

class AttendeeViewModel(private val attendeeUseCase: AttendeeRepository) : ViewModel() {

    val disposables = wi.a_2(0)
    val loadingState = MutableLiveData<Boolean>()
    val attendeeResponse = MutableLiveData<AttendeeResponse>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * pageNo goes to the API call unchanged beside the request body, so each page is its own call.
     */
    fun loadAttendees(attendeeRequest: Request<AttendeeRequest>, pageNo: Int) {
        val attendees = attendeeUseCase.apiService.getAttendees(attendeeRequest, pageNo).c()
        // Success and failure are translated by the ATTENDEES mapper pair, and the outcome goes to
        // ViewModelObserver, which is given this view model.
        hd.a_2.a(
            m_2(k_2(attendees, ResponseMappers.ATTENDEES), FailureMappers.ATTENDEES)
                .e(AttendeeRepository.AttendeeResult.Loading)
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }
}
