package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import userusecase.UserTimezoneUseCase

/**
 * Holds LiveData for timezones, loading and errors. No method here posts to them.
 */
class UserTimeZoneViewModel(private val userTimezoneUseCase: UserTimezoneUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val timezonesResponse: MutableLiveData<CommonResponse<Timezones>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {}
}
