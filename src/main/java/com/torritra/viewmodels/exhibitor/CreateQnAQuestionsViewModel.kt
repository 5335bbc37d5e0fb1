package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.CreateQnAQuestionRepository

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

/**
 * Errors arrive as a CommonResponse<Any> here, not as the Error model that other view models in
 * this package use.
 */
class CreateQnAQuestionsViewModel(val createQnAQuestionsUseCase: CreateQnAQuestionRepository):ViewModel() {

    val disposables = CompositeDisposable()
    /** The use case, under the name the result observer (app.dorterex.ViewModelObserver) reads. */
    @JvmField
    val useCase: CreateQnAQuestionRepository = createQnAQuestionsUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val createQuestionResponse = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()

    /** The acknowledgement of a created question (CreateQnAQuestionAckResult.CreateQnAQuestionAckSuccess). */
    @JvmField
    val questionResponse = MutableLiveData<CommonResponse<Any>>()

    val error = MutableLiveData<CommonResponse<Any>>()

    @JvmField
    val questionEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
    }
}
