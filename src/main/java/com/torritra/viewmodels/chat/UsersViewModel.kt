/*
 * Loads a page of users on an IO thread and passes Loading, then the reply or the failure, to
 * ViewModelObserver on the main thread. Holders for users, errors and loading are public;
 * subscriptions live in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import app.feed.data.UsersRepository
import app.util.ViewModelObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Holds users, error and loading as LiveData.
 */
class UsersViewModel(private val usersUseCase: UsersRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val usersResponse = MutableLiveData<UsersResponse>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    /**
     * Loads one page of the users a chat can be started with; ViewModelObserver posts the result.
     */
    fun getUsers(request: Request<UsersRequest>) {
        // Failures become UsersFailure values through onErrorReturn, so the stream completes
        // normally and a fresh getUsers call is needed to try again.
        usersUseCase.apiService.getUsers(request).toObservable()
            .map<UsersRepository.UsersResult> { UsersRepository.UsersResult.UsersSuccess(it) }
            .onErrorReturn { UsersRepository.UsersResult.UsersFailure(it) }
            .startWith(UsersRepository.UsersResult.UsersLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this)).addTo(disposables)
    }

    override fun onCleared() {
        // Disposes pending user loads so no late result is posted.
        disposables.clear()
        super.onCleared()
    }
}
