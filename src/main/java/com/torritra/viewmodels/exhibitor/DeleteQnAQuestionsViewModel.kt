/*
 * Holds the live state of Q&A question deletion: a loading flag, the delete response and a Boolean
 * event stream. No request starts in this class.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.DeleteQnAQuestionsState

import io.reactivex.disposables.CompositeDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse

/**
 * The state object stays a public property, but unlike the poll ViewModels it is not also exposed
 * as useCase.
 */
class DeleteQnAQuestionsViewModel(val deleteQnAQuestionsUseCase: DeleteQnAQuestionsState) : ViewModel() {
    val disposables = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val deleteResponse = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()

    @JvmField
    val deleteEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
    }
}
