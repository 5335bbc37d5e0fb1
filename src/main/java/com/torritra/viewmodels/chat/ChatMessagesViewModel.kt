package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import usecases.ChatMessagesRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds messages, error and loading state as LiveData; this class issues no request itself.
 */
class ChatMessagesViewModel(private val chatMessagesUseCase: ChatMessagesRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val messagesResponse = MutableLiveData<ChatMessagesResponse>()
    val errorResponse = MutableLiveData<Error>()

}
