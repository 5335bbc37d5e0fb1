/*
 * Loads one exhibitor's profile, either from the cache or from the network. Each load emits
 * Loading and then a Local, Remote or Failure result. StateObserver receives these on the main
 * thread and fills the LiveData fields. A refresh first clears the repository, then fetches.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorProfileRepository

import app.dorterex.ViewModelObserver as StateObserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ExhibitorProfileViewModel(val exhibitorProfileUseCase: ExhibitorProfileRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    /** The use case, under the name the result observer (app.dorterex.ViewModelObserver) reads. */
    @JvmField
    val useCase: ExhibitorProfileRepository = exhibitorProfileUseCase

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val profileResponse = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()

    @JvmField
    val profileEvents = SingleLiveEvent<Boolean>(12)

    public override fun onCleared() {
        // Disposes a profile load that is still running, so no result arrives after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * id chooses the cached profile when refresh is false, and request is used only when refresh
     * is true. For example, loadProfile(false, 7, r) reads cached entry 7 and ignores r.
     */
    fun loadProfile(refresh: Boolean, id: Int, request: Request<ExhibitorListRequest>){

        val vs: Observable<ExhibitorProfileRepository.Result>

        // Emits the loading state first, then the cached or freshly fetched result.
        if (!refresh){
            // A failed cache read becomes a Failure item instead of an onError.
            vs = exhibitorProfileUseCase.repository.getCached(id).toObservable()
                .map<ExhibitorProfileRepository.Result> { ExhibitorProfileRepository.Result.Local(it) }
                .onErrorReturn { ExhibitorProfileRepository.Result.Failure(it) }
                .startWith(ExhibitorProfileRepository.Result.Loading)
        }else{
            // clear() runs at once on the calling thread, before the fetch is subscribed on io.
            exhibitorProfileUseCase.repository.clear()
            vs = exhibitorProfileUseCase.repository.fetch(request).toObservable()
                .map<ExhibitorProfileRepository.Result> { ExhibitorProfileRepository.Result.Remote(it) }
                .onErrorReturn { ExhibitorProfileRepository.Result.Failure(it) }
                .startWith(ExhibitorProfileRepository.Result.Loading)
        }


        // Each call adds a new subscription; an earlier load is not cancelled.
        vs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StateObserver(this))
            .addTo(disposables)

    }
}
