/*
 * Submits an answer to a question as a stream of result states. The stream starts with Loading and
 * then gives the mapped server result or a mapped error value. It does its work on io and is
 * delivered on the main thread to a ResultConsumer that is given this view model. The subscription
 * is held in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import common.ResultConsumer
import io.reactivex.disposables.CompositeDisposable
import app.rx.addTo
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.SingleLiveEvent
import io.reactivex.schedulers.Schedulers
import usecase.AnswerErrorMappers
import usecase.ResultMappers
import app.feed.data.SubmitQnAAnswerUseCase

class SubmitQnAAnswersViewModel(
    val submitQnAAnswerUseCase: SubmitQnAAnswerUseCase
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()
    val pageBuffer = SingleLiveEvent<Any>(12)

    fun submitQnAAnswers(
        isFromUpvote: Boolean,
        submitQnARequest: Request<QnARequest>,
        questionId: Int
    ) {
        // A request is sent only when isFromUpvote is true. When it is false the method returns
        // without subscribing, so the consumer gets no state at all, not even Loading.
        if (isFromUpvote)
            // questionId is passed to submitAnswer as its own argument beside the request. A
            // failure becomes an item through AnswerErrorMappers rather than an onError.
            ObservableOnErrorReturn(
                ObservableMap(
                    submitQnAAnswerUseCase.repository.submitAnswer(submitQnARequest, questionId).toObservable(),
                    ResultMappers.submittedAnswer
                ),
                AnswerErrorMappers.submittedAnswer
            ).startWith(SubmitQnAAnswerUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(this))
                .addTo(disposables)
    }

    /**
     * This disposes an answer still in flight, so its result never reaches the consumer.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
