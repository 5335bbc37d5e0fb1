/*
 * Holds LiveData for loading, the general survey response and errors, plus a public
 * CompositeDisposable and the public generalSurveyUseCase. Nothing in the class writes the
 * LiveData, and onCleared clears any subscription added to disposables.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.SurveyRepository

class SurveyViewModel(val generalSurveyUseCase: SurveyRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val generalSurveyResponse: MutableLiveData<CommonResponse<GeneralSurveyResponse>> =
        MutableLiveData()
    @JvmField
    val errorData = MutableLiveData<Error>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
