package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import mappers.ErrorMappers
import mappers.SuccessMappers
import app.feed.data.DeleteChatDataRepository
import app.feed.data.DeleteChatState
import utils.ChatResultObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DeleteChatViewModel(
    private val deleteChatUseCase: DeleteChatState,
    private val deleteChatDataUseCase: DeleteChatDataRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingState = MutableLiveData<Boolean>()
    val deleteResponse = MutableLiveData<Any>()
    val dataResponse = MutableLiveData<Any>()
    val errorResponse = MutableLiveData<Error>()

    /**
     * Only deleteChatUseCase is called here; its Loading state and the DELETE_CHAT mappers all
     * belong to the same delete result.
     */
    fun deleteChat(deleteChatRequest: Request<DeleteChatRequest>) {
        val deleteCall = deleteChatUseCase.apiService.deleteChat(deleteChatRequest).toObservable()
        // Results go to ChatResultObserver, the same observer class SendMessagesViewModel uses,
        // and it is handed this view model.
        ObservableOnErrorReturn(ObservableMap(deleteCall, SuccessMappers.DELETE_CHAT), ErrorMappers.DELETE_CHAT)
                .startWith(DeleteChatState.DeleteChatResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatResultObserver(this)).addTo(
            disposables
        )
    }
}
