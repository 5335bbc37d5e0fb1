/*
 * Requests recommendations and publishes them through LiveData. loadRecommendations wraps the
 * single response in a sealed RecommendationResult stream: Loading comes first, then Success, or a
 * Failure value in place of an error signal. The work runs on the io scheduler and the results are
 * delivered on the main thread. The subscription is held in disposables.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.RecommendationRepository
import app.rx.addTo
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

/**
 * Exposes loading, response and error as separate LiveData streams, which ViewModelObserver
 * fills from loadRecommendations.
 */
class RecommendationViewModel(@JvmField val useCase: RecommendationRepository): ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val recommendationResponse = MutableLiveData<CommonResponse<RecommendationResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * Each call subscribes anew and adds to disposables. Earlier requests keep running, so
     * overlapping calls can finish in either order.
     */
    fun loadRecommendations(request: Request<RecommendationRequest>) {
        useCase.api.getRecommendations(request).toObservable()
            .map<RecommendationRepository.RecommendationResult> { RecommendationRepository.RecommendationResult.RecommendationSuccess(it) }
            .onErrorReturn { RecommendationRepository.RecommendationResult.RecommendationFailure(it) }
            .startWith(RecommendationRepository.RecommendationResult.RecommendationLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes pending requests, so no result reaches the LiveData once the view
        // model is gone.
        disposables.clear()
    }
}
