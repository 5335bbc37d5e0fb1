/*
 * Holds the LiveData that screens observe for loading, the quiz question response, the quiz save
 * response and errors. No method here starts a request, so all of them are set from outside.
 */
package com.torritra.viewmodels.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizSaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.QuizQuestionsResult

class QuizQuestionsViewModel(val quizQuestionsUseCase: QuizQuestionsResult) : ViewModel() {
    /**
     * Public so that callers can add their subscriptions. onCleared clears it, which ends them
     * along with the ViewModel.
     */
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val quizQuestionResponse = MutableLiveData<CommonResponse<QuizQuestionResponse>>()
    @JvmField
    val quizSaveResponse = MutableLiveData<CommonResponse<QuizSaveResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
