/*
 * View model that only holds state: LiveData for a chat users reply, an error and a loading flag,
 * and a CompositeDisposable emptied in onCleared, with chatUsersRepository public for callers.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.error.Error
import app.feed.data.ChatUsersRepository
import io.reactivex.disposables.CompositeDisposable

class ChatUsersViewModel(val chatUsersRepository: ChatUsersRepository) : ViewModel() {

    @JvmField
    val usersResponse = MutableLiveData<ChatUserResponse>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()
    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
