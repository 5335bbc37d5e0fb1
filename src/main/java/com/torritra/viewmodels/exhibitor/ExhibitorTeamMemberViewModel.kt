/*
 * Loads team members, either from saved data or through a new request, as a stream of use-case
 * Result states. The stream starts with Loading and then gives either a mapped success or a mapped
 * error value. fetchTeamMembers does the work on the io scheduler and hands each state, on the
 * main thread, to a ResultConsumer that is given this view model. Each subscription is held in
 * disposables until onCleared.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import common.ResultConsumer
import io.reactivex.disposables.CompositeDisposable
import app.rx.addTo
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import lambdas.ResponseMappers
import lambdas.SavedDataErrorMappers
import lambdas.SavedDataMappers
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.SingleLiveEvent
import io.reactivex.schedulers.Schedulers
import usecase.ErrorMappers
import usecase.ExhibitorTeamMemberUseCase

class ExhibitorTeamMemberViewModel(
    val exhibitorTeamMemberUseCase: ExhibitorTeamMemberUseCase
) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    val pageBuffer = SingleLiveEvent<Any>(12)

    fun fetchTeamMembers(
        isViewForAll:Boolean,
        exchibitorListRequest: Request<ExhibitorListRequest>
    ) {
        val repository = exhibitorTeamMemberUseCase.repository
        // Saved data unless a fresh request is made; both emit the loading state first
        val stream = if (!isViewForAll) {
            // The error mapper turns a failure into an ordinary item, so the consumer gets it as a
            // value and the stream completes without onError.
            ObservableOnErrorReturn(
                ObservableMap(repository.loadSavedTeamMembers().toObservable(), SavedDataMappers.teamMembers),
                SavedDataErrorMappers.teamMembers
            ).startWith(ExhibitorTeamMemberUseCase.Result.Loading)
        } else {
            // This runs at once on the calling thread, before the new request is subscribed, not
            // on the io scheduler.
            repository.resetTeamMembers()
            ObservableOnErrorReturn(
                ObservableMap(repository.requestTeamMembers(exchibitorListRequest).toObservable(), ResponseMappers.teamMembers),
                ErrorMappers.teamMembers
            ).startWith(ExhibitorTeamMemberUseCase.Result.Loading)
        }
        // subscribeOn moves the subscription to io, including the Loading item added by startWith.
        // observeOn runs the consumer on the main thread, where LiveData.setValue is allowed.
        stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * clear disposes every pending call, so no result reaches the consumer after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
