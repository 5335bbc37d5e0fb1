/*
 * Runs one notes request and turns its outcome into LiveData. The repository's single result is
 * mapped into a sealed Result stream that opens with Loading and carries errors as a Failure value
 * instead of ending the stream. The stream is subscribed on io and observed on the main thread,
 * and its subscription is kept in disposables until onCleared.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.BriefcaseNoteRepository
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.viewmodel.ViewModelEventObserver
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes loading, note response and error as LiveData. getBriefcasedNotes loads a page of notes
 * into them.
 */
class BriefcaseNoteViewModel(@JvmField val briefcaseNoteUseCase: BriefcaseNoteRepository): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val noteResponse = MutableLiveData<BriefcaseNoteResponse>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * Loads one page of the user's notes (briefcase/notes); ViewModelEventObserver writes the
     * states above.
     */
    fun getBriefcasedNotes(request: Request<BriefcaseNoteRequest>) {
        // onErrorReturn sits after map, so both a failed request and an exception thrown inside
        // map become Failure.
        briefcaseNoteUseCase.api.saveBriefcaseNotes(request)
            .toObservable()
            .map<BriefcaseNoteRepository.Result> { BriefcaseNoteRepository.Result.Success(it) }
            .onErrorReturn { BriefcaseNoteRepository.Result.Failure(it) }
            .startWith(BriefcaseNoteRepository.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing drops requests still in flight, so no late result writes to the LiveData after
        // the view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
