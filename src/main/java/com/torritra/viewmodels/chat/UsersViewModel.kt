package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import app.feed.data.UsersCallState
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds users, error and loading as LiveData; no request is started here.
 */
class UsersViewModel(private val usersUseCase: UsersCallState) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val usersResponse = MutableLiveData<UsersResponse>()
    val errorResponse = MutableLiveData<Error>()

}
