package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mappers.ErrorMappers
import mappers.SuccessMappers
import app.feed.data.DeleteChatDataRepository
import app.feed.data.DeleteChatState
import utils.ChatResultObserver

class DeleteChatViewModel(
    private val deleteChatUseCase: DeleteChatState,
    private val deleteChatDataUseCase: DeleteChatDataRepository
) : ViewModel() {

    val disposables = wi.a_2(0)
    val loadingState = MutableLiveData<Boolean>()
    val deleteResponse = MutableLiveData<Any>()
    val dataResponse = MutableLiveData<Any>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * Only deleteChatUseCase is called here; its Loading state and the DELETE_CHAT mappers all
     * belong to the same delete result.
     */
    fun deleteChat(deleteChatRequest: Request<DeleteChatRequest>) {
        val deleteCall = deleteChatUseCase.apiService.deleteChat(deleteChatRequest).c()
        // Results go to ChatResultObserver, the same observer class SendMessagesViewModel uses,
        // and it is handed this view model.
        hd.a_2.a(
            m_2(k_2(deleteCall, SuccessMappers.DELETE_CHAT), ErrorMappers.DELETE_CHAT)
                .e(DeleteChatState.DeleteChatResult.Loading)
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ChatResultObserver(this)),
            disposables
        )
    }
}
