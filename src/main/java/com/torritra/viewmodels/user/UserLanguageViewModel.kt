/*
 * Wraps one repository call in Loading, Success and Failure states and sets the matching LiveData
 * on the main thread. The subscription sits in a private CompositeDisposable that onCleared
 * clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import userusecase.UserLanguageUseCase

/**
 * Holds LiveData for languages, loading and errors; getLanguages loads the event's languages into
 * them.
 */
class UserLanguageViewModel(private val userLanguageUseCase: UserLanguageUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val languagesResponse: MutableLiveData<CommonResponse<Languages>> =
        MutableLiveData()
    @JvmField
    val errorData = MutableLiveData<Error>()

    /**
     * Loads the language list (language/list).
     */
    fun getLanguages(request: Request<UserSettingRequest>) {
        // The request goes to repository.saveLanguages. observeOn moves every state to the main
        // thread, so the LiveData can be set through value directly. A Failure builds an Error
        // from an empty first argument and the throwable's message, which may be null.
        disposables.add(
            userLanguageUseCase.repository.saveLanguages(request).toObservable()
                .map<UserLanguageUseCase.State> { UserLanguageUseCase.State.Success(it) }
                .onErrorReturn { UserLanguageUseCase.State.Failure(it) }
                .startWith(UserLanguageUseCase.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is UserLanguageUseCase.State.Loading -> loading.value = true
                        is UserLanguageUseCase.State.Success -> languagesResponse.value = state.data
                        is UserLanguageUseCase.State.Failure -> errorData.value = Error("", state.throwable.message)
                    }
                }
        )
    }

    /**
     * Clears the subscription before super.onCleared(), so no state is set after the view model is
     * cleared.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
