/*
 * Removes an exhibitor bookmark, or reads the cached result, and publishes the outcome through
 * LiveData. removeBookmark emits Loading and then one Local, Remote or Failure result, which
 * ViewModelObserver receives on the main thread. submit, response and error are alias names for
 * unfollow screens.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorRemoveBookMarkListUseCase
import app.feed.data.ExhibitorRemoveBookMarkListUseCase.Result

import app.util.ViewModelObserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The property name starts with a capital letter, the same as its type, so the code uses this. to
 * mean the property.
 */
class ExhibitorRemoveBookMarkViewModel(val ExhibitorRemoveBookMarkListUseCase: ExhibitorRemoveBookMarkListUseCase) :
    ViewModel() {
    val disposables = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val removeBookmarkResponse = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()

    @JvmField
    val removeBookmarkEvents = SingleLiveEvent<Boolean>(12)

    // The names an unfollow (speaker bookmark removal) uses: submit sends it, response and error
    // carry its answer and its failure signal.
    val response: MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>
        get() = removeBookmarkResponse

    val error: SingleLiveEvent<Boolean>
        get() = removeBookmarkEvents

    /**
     * Unfollow screens call this name; it forwards unchanged to removeBookmark.
     */
    fun submit(refresh: Boolean, request: Request<ExhibitorListRequest>) = removeBookmark(refresh, request)

    public override fun onCleared() {
        // Disposes any removal that is still running when the ViewModel is discarded.
        disposables.clear()
        super.onCleared()
    }

    fun removeBookmark(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val vs: Observable<Result>
        // Emits the loading state first, then the cached or freshly fetched result.
        if (!refresh) {
            // With refresh false the request is not sent. Only the cached value is emitted, as
            // Local, or Failure if reading it fails.
            vs = this.ExhibitorRemoveBookMarkListUseCase.repository.getCached().toObservable()
                .map<Result> { Result.Local(it) }
                .onErrorReturn { Result.Failure(it) }
                .startWith(Result.Loading)
        } else {
            // The repository is cleared synchronously, before the removal request is subscribed.
            this.ExhibitorRemoveBookMarkListUseCase.repository.clear()
            vs = this.ExhibitorRemoveBookMarkListUseCase.repository.fetch(request).toObservable()
                .map<Result> { Result.Remote(it) }
                .onErrorReturn { Result.Failure(it) }
                .startWith(Result.Loading)
        }

        // The repository work runs on io, and the results arrive on the main thread, where
        // ViewModelObserver sets the LiveData fields.
        vs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)


    }

}
