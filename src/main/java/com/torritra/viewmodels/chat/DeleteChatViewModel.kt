/*
 * Deletes a chat off the main thread and reports Loading, then the success or the failure, to
 * ViewModelObserver. Holders for the delete reply, a data reply, loading and errors are public for
 * screens to observe; subscriptions live in disposables until onCleared.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import app.feed.data.DeleteChatDataRepository
import app.feed.data.DeleteChatState
import app.util.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * deleteChatDataUseCase is a public val, so callers can reach it through the model, while
 * deleteChatUseCase stays private.
 */
class DeleteChatViewModel(
    private val deleteChatUseCase: DeleteChatState,
    val deleteChatDataUseCase: DeleteChatDataRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val deleteResponse = MutableLiveData<Any>()
    @JvmField
    val dataResponse = MutableLiveData<Any>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    /**
     * Only deleteChatUseCase is called here; its Loading, Success and Failure states all belong to
     * the same delete result.
     */
    fun deleteChat(deleteChatRequest: Request<DeleteChatRequest>) {
        // The call runs on an IO thread; onErrorReturn makes a failure a DeleteChatFailure value
        // that ends the stream normally, and startWith emits DeleteChatLoading before it.
        val deleteCall = deleteChatUseCase.apiService.deleteChat(deleteChatRequest).toObservable()
        // Results go to ViewModelObserver, the same observer class SendMessagesViewModel uses,
        // and it is handed this view model.
        deleteCall.map<DeleteChatState.DeleteChatResult> { DeleteChatState.DeleteChatResult.DeleteChatSuccess(it) }
                .onErrorReturn { DeleteChatState.DeleteChatResult.DeleteChatFailure(it) }
                .startWith(DeleteChatState.DeleteChatResult.DeleteChatLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // Disposes pending deletes so the observer gets nothing after clearing.
        disposables.clear()
        super.onCleared()
    }
}
