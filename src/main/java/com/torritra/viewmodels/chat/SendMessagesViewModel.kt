/*
 * Sends one chat message off the main thread and reports Loading, then the server reply or the
 * failure, to ViewModelObserver on the main thread. The LiveData holders are public for screens;
 * every send's subscription is kept in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import app.feed.data.SendMessageState
import app.util.ViewModelObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SendMessagesViewModel(private val sendMessagesUseCase: SendMessageState) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val sendResponse = MutableLiveData<SendMessageResponse>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    fun sendMessage(sendMessageRequest: Request<SendMessageRequest>) {
        // Each sendMessage call is an independent stream, so sending twice quickly gives two
        // Loading values and two outcomes, in reply order. Failures arrive as SendMessageFailure
        // values through onErrorReturn, never as onError.
        val sendCall = sendMessagesUseCase.apiService.sendMessage(sendMessageRequest).toObservable()
        // Loading, Success and Failure are SendMessageState results; ViewModelObserver receives
        // this view model.
        sendCall.map<SendMessageState.SendMessageResult> { SendMessageState.SendMessageResult.SendMessageSuccess(it) }
                .onErrorReturn { SendMessageState.SendMessageResult.SendMessageFailure(it) }
                .startWith(SendMessageState.SendMessageResult.SendMessageLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)).addTo(
            disposables
        )
    }

    override fun onCleared() {
        // Disposes sends still pending.
        disposables.clear()
        super.onCleared()
    }
}
