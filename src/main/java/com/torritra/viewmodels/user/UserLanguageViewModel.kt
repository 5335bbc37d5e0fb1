package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import io.reactivex.disposables.CompositeDisposable
import userusecase.UserLanguageUseCase

/**
 * Holds LiveData for languages, loading and errors. No method here posts to them.
 */
class UserLanguageViewModel(private val userLanguageUseCase: UserLanguageUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val languagesResponse: MutableLiveData<CommonResponse<Languages>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {}
}
