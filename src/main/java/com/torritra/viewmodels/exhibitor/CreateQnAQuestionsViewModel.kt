/*
 * Sends a new Q&A question and exposes its outcome through LiveData. addQuestion builds a single
 * Rx chain that emits a loading state, then either a success value or a failure value. The network
 * call runs on the io scheduler, and ViewModelObserver receives the emissions on the main thread.
 * The subscription is kept in disposables, and onCleared disposes it.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.CreateQnAQuestionRepository

import io.reactivex.disposables.CompositeDisposable

import app.dispatch.CursorAndFactoryDispatcher
import app.dispatch.ResponseEncoder
import app.dorterex.ViewModelObserver
import app.rx.DisposableUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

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

    /**
     * Asks a question (common/create/question); ViewModelObserver hands the result to
     * createQuestionResponse.
     */
    fun addQuestion(request: QnARequest) {
        // The request is wrapped as Request(Payload(request)). ObservableMap turns the reply into
        // a result through CREATE_QNA_QUESTION_SUCCESS. ObservableOnErrorReturn sits outside the
        // map, so a failure in the call or in the mapping becomes a CREATE_QNA_QUESTION_FAILURE
        // item instead of an onError. startWith is applied last, so the observer always sees
        // Loading first and then exactly one result.
        DisposableUtils.addTo(
            ObservableOnErrorReturn(
                ObservableMap(useCase.service.addQnaQuestion(Request(Payload(request))).toObservable(), ResponseEncoder.CREATE_QNA_QUESTION_SUCCESS),
                CursorAndFactoryDispatcher.CREATE_QNA_QUESTION_FAILURE
            )
                .startWith(CreateQnAQuestionRepository.CreateQnAQuestionResult.CreateQnAQuestionLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)),
            disposables
        )
    }

    public override fun onCleared() {
        // Disposes any addQuestion call that is still running, so no result reaches
        // ViewModelObserver after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
