/*
 * Loads one page of chat messages on an IO thread and delivers the states, Loading first, to
 * ActionDispatcher on the main thread together with the logged-in user's id. Subscriptions collect
 * in disposables; onCleared empties them so no state arrives after the model is gone.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import app.dispatch.ActionDispatcher
import usecases.ChatMessagesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Holds messages, error and loading state as LiveData.
 */
class ChatMessagesViewModel(private val chatMessagesUseCase: ChatMessagesUseCase) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val messagesResponse = MutableLiveData<ChatMessagesResponse>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    /**
     * Loads one page of a conversation. ActionDispatcher marks the messages that loggedInUserId
     * sent before they are posted.
     */
    fun getChatMessages(request: Request<ChatMessagesRequest>, loggedInUserId: String) {
        // onErrorReturn converts a failed call into State.Failure and completes the stream, so a
        // network error reaches the dispatcher as a value rather than through onError.
        chatMessagesUseCase.apiService.getChatMessages(request).toObservable()
            .map<ChatMessagesUseCase.State> { ChatMessagesUseCase.State.Result(it) }
            .onErrorReturn { ChatMessagesUseCase.State.Failure(it) }
            .startWith(ChatMessagesUseCase.State.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDispatcher(this, loggedInUserId)).addTo(disposables)
    }

    override fun onCleared() {
        // clear rather than dispose, so the container could still accept new subscriptions.
        disposables.clear()
        super.onCleared()
    }
}
