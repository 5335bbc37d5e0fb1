/*
 * Holds LiveData for loading, survey questions, survey save responses and errors, next to a public
 * CompositeDisposable. The class issues no requests itself, so every value in these fields is
 * written from outside. onCleared clears the disposables, disposing any subscription added to
 * them.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.SurveyQuestionsResult

class SurveyQuestionsViewModel(val surveyQuestionsUseCase: SurveyQuestionsResult) :
    ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val surveyQuestionResponse: MutableLiveData<CommonResponse<SurveyQuestionResponse>> =
        MutableLiveData()
    @JvmField
    val surveySaveResponse: MutableLiveData<CommonResponse<SurveySaveResponse>> =
        MutableLiveData()
    @JvmField
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
