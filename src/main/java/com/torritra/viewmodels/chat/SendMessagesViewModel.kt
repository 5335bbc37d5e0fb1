package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import app.feed.data.ApiResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.SendMessageState
import utils.ChatResultObserver

class SendMessagesViewModel(private val sendMessagesUseCase: SendMessageState) : ViewModel() {

    val disposables = wi.a_2(0)
    val loadingState = MutableLiveData<Boolean>()
    val sendResponse = MutableLiveData<SendMessageResponse>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * The mappers here come from app.feed.data, not from the mappers package that
     * DeleteChatViewModel uses.
     */
    fun sendMessage(sendMessageRequest: Request<SendMessageRequest>) {
        val sendCall = sendMessagesUseCase.apiService.sendMessage(sendMessageRequest).c()
        // Loading is a SendMessageState result, matching the SEND_MESSAGE mapper pair;
        // ChatResultObserver receives this view model.
        hd.a_2.a(
            m_2(k_2(sendCall, ApiResponseMapper.SEND_MESSAGE), ErrorMapper.SEND_MESSAGE)
                .e(SendMessageState.SendMessageResult.Loading)
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ChatResultObserver(this)),
            disposables
        )
    }
}
