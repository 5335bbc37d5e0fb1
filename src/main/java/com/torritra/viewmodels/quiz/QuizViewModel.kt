/*
 * Loads the general quiz through the use case's repository and turns the outcome into a stream of
 * Result states. ViewModelEventObserver, built with this ViewModel, receives that stream.
 * fetchQuiz can be called more than once: every subscription joins disposables, and all of them
 * end in onCleared.
 */
package com.torritra.viewmodels.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rx.addTo
import io.reactivex.schedulers.Schedulers
import app.feed.data.GeneralQuizUseCase
import app.viewmodel.ViewModelEventObserver

class QuizViewModel(private val generalQuizUseCase: GeneralQuizUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val generalQuizResponse = MutableLiveData<CommonResponse<GeneralQuizResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    fun fetchQuiz(headers: Map<String, String>) {
        // Maps the result and any failure to states, emitting the loading state first.
        val quiz = generalQuizUseCase.repository.getGeneralQuiz(headers).toObservable()
        // The explicit Result type argument widens the stream, so onErrorReturn and startWith can
        // emit the other Result subclasses. After a failure the stream completes with Failure as
        // its last state.
        quiz.map<GeneralQuizUseCase.Result> { GeneralQuizUseCase.Result.Success(it) }
                .onErrorReturn { GeneralQuizUseCase.Result.Failure(it) }
                .startWith(GeneralQuizUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventObserver(this))
                .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }
}
