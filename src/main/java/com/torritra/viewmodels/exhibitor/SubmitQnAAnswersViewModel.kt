package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import common.ResultConsumer
import disposal.DisposableBag
import extensions.addTo
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainSchedulers
import paging.PageBuffer
import scheduling.BackgroundSchedulers
import usecase.AnswerErrorMappers
import usecase.ResultMappers
import app.feed.data.SubmitQnAAnswerUseCase

class SubmitQnAAnswersViewModel(
    val submitQnAAnswerUseCase: SubmitQnAAnswerUseCase
) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<SubmitQnAAnswerResponse>>()
    val pageBuffer = PageBuffer<Any>(12)

    /**
     * Submits an answer for questionId and reports through ResultConsumer.
     */
    fun submitQnAAnswers(
        isFromUpvote: Boolean,
        submitQnARequest: Request<QnARequest>,
        questionId: Int
    ) {
        // The if without braces covers the whole chain. With isFromUpvote false nothing is
        // requested, no Loading is emitted and response stays unchanged.
        if (isFromUpvote)
            // Loading is emitted first, then the submitted-answer result or its mapped error,
            // observed on the main thread.
            m_2(
                k_2(
                    submitQnAAnswerUseCase.repository.submitAnswer(submitQnARequest, questionId).toStream(),
                    ResultMappers.submittedAnswer
                ),
                AnswerErrorMappers.submittedAnswer
            ).startWith(SubmitQnAAnswerUseCase.Result.Loading)
                .subscribeOn(BackgroundSchedulers.WORKER)
                .observeOn(MainSchedulers.main())
                .subscribe(ResultConsumer(this))
                .addTo(disposables)
    }

    override fun onCleared() {
    }
}
