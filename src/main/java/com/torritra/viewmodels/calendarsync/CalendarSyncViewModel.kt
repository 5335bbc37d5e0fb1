package com.torritra.viewmodels.calendarsync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import app.feed.data.CalendarSyncRepository
import app.util.ExhibitorLiveData
import io.reactivex.disposables.CompositeDisposable

class CalendarSyncViewModel(private val calendarSyncUseCase: CalendarSyncRepository) : ViewModel() {

    val syncResponse = MutableLiveData<CommonResponse<Any>>()
    val loadingState = MutableLiveData<Boolean>()
    val disposables = CompositeDisposable()
    /**
     * Errors are held in ExhibitorLiveData, not the MutableLiveData used by syncResponse and
     * loadingState, so observers get that type.
     */
    val errorResponse = ExhibitorLiveData<Error>()

}
