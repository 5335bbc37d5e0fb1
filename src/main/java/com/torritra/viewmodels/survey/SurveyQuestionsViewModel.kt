package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.SurveyQuestionsResult

/**
 * Keeps loaded questions and the save result in separate LiveData, alongside loading and
 * errorData. No method in this class posts to any of them.
 */
class SurveyQuestionsViewModel(private val surveyQuestionsUseCase: SurveyQuestionsResult) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val surveyQuestionResponse: MutableLiveData<CommonResponse<SurveyQuestionResponse>> =
        MutableLiveData()
    val surveySaveResponse: MutableLiveData<CommonResponse<SurveySaveResponse>> =
        MutableLiveData()
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {}
}
