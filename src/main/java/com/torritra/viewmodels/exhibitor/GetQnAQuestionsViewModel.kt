package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import common.ResultConsumer
import consumers.QuestionsConsumer
import disposal.DisposableBag
import extensions.addTo
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainSchedulers
import paging.PageBuffer
import scheduling.BackgroundSchedulers
import usecase.DataMappers
import usecase.ErrorMappers
import usecase.FailureMappers
import usecase.FallbackMappers
import usecase.GetQnAQuestionsUseCase
import usecase.ResultMappers
import usecase.SuccessMappers

class GetQnAQuestionsViewModel(
    val getQnAQuestionsUseCase: GetQnAQuestionsUseCase
) : ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()
    val pageBuffer = PageBuffer<Any>(12)
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()

    /**
     * Delivers question results to QuestionsConsumer, not ResultConsumer, on the main thread.
     */
    fun fetchQnAQuestions(
        isFromAnswer: Boolean,
        getQnAQuestionsRequest: Request<QnARequest>
    ) {
        val repository = getQnAQuestionsUseCase.repository
        // Saved data unless a fresh request is made; both emit the loading state first
        val stream = if (!isFromAnswer) {
            m_2(
                k_2(repository.loadSavedQuestions().streamUpdates(), DataMappers.savedQuestions),
                FallbackMappers.savedQuestions
            ).startWith(GetQnAQuestionsUseCase.QuestionsResult.Loading)
        } else {
            // Runs immediately on the calling thread, before the request stream is subscribed.
            repository.resetQuestions()
            m_2(
                k_2(repository.requestQuestions(getQnAQuestionsRequest).toStream(), SuccessMappers.questions),
                FailureMappers.questions
            ).startWith(GetQnAQuestionsUseCase.QuestionsResult.Loading)
        }
        stream
            .subscribeOn(BackgroundSchedulers.WORKER)
            .observeOn(MainSchedulers.main())
            .subscribe(QuestionsConsumer(this))
            .addTo(disposables)
    }

    /**
     * Always goes to the network, with no saved-data path and no reset first. The request payload
     * may be of any type.
     */
    fun fetchAnsweredQnAQuestions(getQnAQuestionsRequest: Request<*>) {
        // The Loading state is emitted before the request result or its mapped error.
        m_2(
            k_2(
                getQnAQuestionsUseCase.repository.requestAnsweredQuestions(getQnAQuestionsRequest).toStream(),
                ResultMappers.answeredQuestions
            ),
            ErrorMappers.answeredQuestions
        ).startWith(GetQnAQuestionsUseCase.AnsweredResult.Loading)
            .subscribeOn(BackgroundSchedulers.WORKER)
            .observeOn(MainSchedulers.main())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
    }
}
