package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.RecommendationRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

/**
 * Exposes loading, response and error as separate LiveData streams. No method in this class writes
 * to any of them.
 */
class RecommendationViewModel(val recommendationUseCase: RecommendationRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val recommendationResponse = MutableLiveData<CommonResponse<RecommendationResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
