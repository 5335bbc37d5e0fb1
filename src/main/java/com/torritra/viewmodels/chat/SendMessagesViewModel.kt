package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.feed.data.ApiResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.SendMessageState
import utils.ChatResultObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SendMessagesViewModel(private val sendMessagesUseCase: SendMessageState) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val sendResponse = MutableLiveData<SendMessageResponse>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * The mappers here come from app.feed.data, not from the mappers package that
     * DeleteChatViewModel uses.
     */
    fun sendMessage(sendMessageRequest: Request<SendMessageRequest>) {
        val sendCall = sendMessagesUseCase.apiService.sendMessage(sendMessageRequest).toObservable()
        // Loading is a SendMessageState result, matching the SEND_MESSAGE mapper pair;
        // ChatResultObserver receives this view model.
        ObservableOnErrorReturn(ObservableMap(sendCall, ApiResponseMapper.SEND_MESSAGE), ErrorMapper.SEND_MESSAGE)
                .startWith(SendMessageState.SendMessageResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatResultObserver(this)).addTo(
            disposables
        )
    }
}
