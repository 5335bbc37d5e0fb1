/*
 * Loads Q&A questions, either saved or newly requested, and loads answered questions. Each load is
 * a stream of result states that starts with a Loading item and maps both success and errors to
 * values. Each stream does its work on io and is delivered on the main thread to an observer that
 * is given this view model. Questions go to QuestionsConsumer and answered questions go to
 * ResultConsumer. @JvmField makes the state readable as plain Java fields on this object. All
 * subscriptions are held in disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import app.util.ViewModelObserver as ResultConsumer
import app.dorterex.ViewModelObserver as QuestionsConsumer
import io.reactivex.disposables.CompositeDisposable
import app.rx.addTo
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.SingleLiveEvent
import io.reactivex.schedulers.Schedulers
import usecase.DataMappers
import usecase.ErrorMappers
import usecase.FailureMappers
import usecase.FallbackMappers
import app.feed.data.GetQnAQuestionsRepository as GetQnAQuestionsUseCase
import usecase.ResultMappers
import usecase.SuccessMappers

class GetQnAQuestionsViewModel(
    val getQnAQuestionsUseCase: GetQnAQuestionsUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    /**
     * This is the same object as getQnAQuestionsUseCase, exposed as a field under the name
     * useCase.
     */
    @JvmField
    val useCase = getQnAQuestionsUseCase
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val response = MutableLiveData<CommonResponse<GetQnAQuestionsResponse>>()
    @JvmField
    val pageBuffer = SingleLiveEvent<Any>(12)
    @JvmField
    val commentResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    /** Set when loading the comments fails (GetCommentsResult.GetCommentsFailure). */
    @JvmField
    val commentEvents = SingleLiveEvent<Boolean>(12)

    fun fetchQnAQuestions(
        isFromAnswer: Boolean,
        getQnAQuestionsRequest: Request<QnARequest>
    ) {
        val repository = getQnAQuestionsUseCase.repository
        // Saved data unless a fresh request is made; both emit the loading state first
        val stream = if (!isFromAnswer) {
            // The fallback mapper turns a failure to read saved questions into an item, so the
            // stream completes without onError.
            ObservableOnErrorReturn(
                ObservableMap(repository.loadSavedQuestions().toObservable(), DataMappers.savedQuestions),
                FallbackMappers.savedQuestions
            ).startWith(GetQnAQuestionsUseCase.GetQnAQuestionsResult.GetQnAQuestionsLoading)
        } else {
            // This runs at once on the calling thread, before the new request is subscribed.
            repository.resetQuestions()
            ObservableOnErrorReturn(
                ObservableMap(repository.requestQuestions(getQnAQuestionsRequest).toObservable(), SuccessMappers.questions),
                FailureMappers.questions
            ).startWith(GetQnAQuestionsUseCase.GetQnAQuestionsResult.GetQnAQuestionsLoading)
        }
        // subscribeOn puts the subscription and the Loading item on io, and observeOn delivers
        // every state on the main thread.
        stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuestionsConsumer(this))
            .addTo(disposables)
    }

    /**
     * This accepts a request with any payload type. The stream starts with
     * GetCommentsResult.GetCommentsLoading rather than a GetQnAQuestionsResult state. Unlike
     * fetchQnAQuestions, nothing is reset before the request is sent.
     */
    fun fetchAnsweredQnAQuestions(getQnAQuestionsRequest: Request<*>) {
        ObservableOnErrorReturn(
            ObservableMap(
                getQnAQuestionsUseCase.repository.requestAnsweredQuestions(getQnAQuestionsRequest).toObservable(),
                ResultMappers.answeredQuestions
            ),
            ErrorMappers.answeredQuestions
        ).startWith(GetQnAQuestionsUseCase.GetCommentsResult.GetCommentsLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * This disposes pending loads, so no state reaches either consumer after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
