/*
 * Loads exhibitor ratings from the local source or the network and turns each result into LiveData
 * updates. loadRating builds a stream of Loading followed by one Local, Remote or Failure result
 * and subscribes StateObserver on the main thread. handleRatingState maps each result to loading,
 * ratingResponse or ratingEvents. A successful remote result is also saved to the local source.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorRatingState

import app.dorterex.ViewModelObserver as StateObserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ExhibitorRatingViewModel(val exhibitorRatingUseCase: ExhibitorRatingState) : ViewModel() {

    /**
     * A computed getter, so useCase is always the same object as exhibitorRatingUseCase.
     */
    val useCase: ExhibitorRatingState
        get() = exhibitorRatingUseCase

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val ratingResponse = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()

    val ratingEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
        disposables.clear()
    }

    /**
     * request is used only when refresh is true. Otherwise the cached rating is read.
     */
    fun loadRating(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val vs: Observable<ExhibitorRatingState.Result>

        // Emits the loading state first, then the cached or freshly fetched result.
        if (!refresh) {
            vs = exhibitorRatingUseCase.localSource.getCached().toObservable()
                .map<ExhibitorRatingState.Result> { ExhibitorRatingState.Result.Local(it) }
                .onErrorReturn { ExhibitorRatingState.Result.Failure(it) }
                .startWith(ExhibitorRatingState.Result.Loading)
        } else {
            // The local source is cleared synchronously, before the fetch begins.
            exhibitorRatingUseCase.localSource.clear()
            vs = exhibitorRatingUseCase.localSource.fetch(request).toObservable()
                .map<ExhibitorRatingState.Result> { ExhibitorRatingState.Result.Remote(it) }
                .onErrorReturn { ExhibitorRatingState.Result.Failure(it) }
                .startWith(ExhibitorRatingState.Result.Loading)
        }


        vs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateObserver(this))
            .addTo(disposables)
    }

    /**
     * Each Result type updates exactly one LiveData. Loading sets loading, Remote and Local set
     * ratingResponse, and Failure posts true to ratingEvents.
     */
    fun handleRatingState(state: ExhibitorRatingState.Result) {
        when (state) {
            is ExhibitorRatingState.Result.Loading -> {
                loading.value = true
            }

            is ExhibitorRatingState.Result.Remote -> {
                // A successful remote response is cached locally.
                if (state.response.error == null) {
                    // If error is null but success or its data is null, !! throws a
                    // NullPointerException before ratingResponse is set.
                    val response = state.response.success?.data!!
                    exhibitorRatingUseCase.localSource.save(response)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, {})
                }
                ratingResponse.value = state.response

            }

            is ExhibitorRatingState.Result.Local -> {
                // Wraps cached data in a CommonResponse with only success filled in, so observers
                // of ratingResponse treat cached and remote ratings the same way.
                val response = CommonResponse<ExhibitorRatingResponse>()
                val success = Success<ExhibitorRatingResponse>()
                success.data = state.data
                response.success = success
                ratingResponse.value = response
            }
            is ExhibitorRatingState.Result.Failure -> {
                // postValue queues the update for the main thread, while the other branches set
                // their value at once.
                ratingEvents.postValue(true)
            }

        }
    }
}
