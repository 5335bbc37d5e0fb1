package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import app.usecase.TimezoneUseCase

/**
 * Holds LiveData for timezones, loading and errors. The activities load the time zones through
 * useCase, and TimezoneResultConsumer posts to these.
 */
class UserTimeZoneViewModel(val useCase: TimezoneUseCase) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val timezonesResponse: MutableLiveData<CommonResponse<Timezones>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
