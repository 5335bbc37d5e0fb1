/*
 * Four calls to the poll repository each take isSession and a request, do their work on the io
 * scheduler and write their result on the main thread. A failure in any of them goes to the shared
 * error field through onFailure. Only fetchPolls changes loading: it sets it true before
 * subscribing and false in both the success and the failure callback. All subscriptions are held
 * in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.rx.addTo
import livedata.SingleLiveEvent
import app.feed.data.GetPollRepository

/**
 * Polls of a session, room or booth: fetchPolls loads a page into response, submitVote sends a
 * vote into voteResponse, createPoll a new poll into createResponse,
 * actOnPoll a host's action into actionResponse; loading is true while a call runs, error gets a failed call's message.
 */
class GetPollViewModel(
    val getPollUseCase: GetPollRepository
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GetPollResponse>>()
    val pageBuffer = SingleLiveEvent<Any>(12)
    val voteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()
    val createResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()
    val actionResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchPolls(isSession: Boolean, request: Request<PollRequest>) {
        // This write uses setValue, so fetchPolls must be called on the main thread.
        loading.value = true
        // Both callbacks set loading back to false before writing the result or the error, so
        // loading also ends when the request fails.
        getPollUseCase.getPolls(isSession, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loading.value = false; response.value = it }, { loading.value = false; onFailure(it) })
            .addTo(disposables)
    }

    fun submitVote(isSession: Boolean, request: Request<PollRequest>) {
        // The vote does not touch loading. Because error is shared by all four calls, its value
        // alone does not say which call failed.
        getPollUseCase.submitVote(isSession, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ voteResponse.value = it }, { onFailure(it) })
            .addTo(disposables)
    }

    fun createPoll(isSession: Boolean, request: Request<PollRequest>) {
        // A new call does not cancel an earlier one, so two creates started close together both
        // reach createResponse.
        getPollUseCase.createPoll(isSession, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ createResponse.value = it }, { onFailure(it) })
            .addTo(disposables)
    }

    fun actOnPoll(isSession: Boolean, request: Request<PollRequest>) {
        getPollUseCase.actOnPoll(isSession, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ actionResponse.value = it }, { onFailure(it) })
            .addTo(disposables)
    }

    private fun onFailure(throwable: Throwable) {
        // Only the throwable's message is kept, and it may be null; code gets a fixed empty value.
        error.value = Error().apply { code = ""; message = throwable.message }
    }

    /**
     * This disposes each pending call, so no callback writes to these fields after the view model
     * is cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
