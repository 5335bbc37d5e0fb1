/*
 * Loads or refreshes exhibitor bookmarks and publishes the result through LiveData. loadBookmarks
 * chooses between the cache and the network based on refresh. It then builds a stream that emits
 * Loading followed by one Local, Remote or Failure result, and hands that stream to
 * ViewModelObserver on the main thread. submit, response and error are alias names over the same
 * members.
 */
package com.torritra.viewmodels.exhibitor

import livedata.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorAddBookMarkListUseCase

import app.util.ViewModelObserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ExhibitorAddBookMarkViewModel(val exhibitorAddBookMarkListUseCase: ExhibitorAddBookMarkListUseCase) : ViewModel() {
    val disposables = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val bookmarkResponse = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()

    @JvmField
    val bookmarkEvents = SingleLiveEvent<Boolean>(12)

    // The names a follow (speaker bookmark) uses: submit sends it, response and error carry its
    // answer and its failure signal.
    val response: MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>
        get() = bookmarkResponse

    val error: SingleLiveEvent<Boolean>
        get() = bookmarkEvents

    /**
     * Follow screens call this name; it behaves exactly like loadBookmarks.
     */
    fun submit(refresh: Boolean, request: Request<ExhibitorListRequest>) = loadBookmarks(refresh, request)

    public override fun onCleared() {
        // Disposes any bookmark load that is still in flight when the ViewModel is discarded.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The request is used only when refresh is true. For example, loadBookmarks(false, r) emits
     * Loading, then either Local(cached) or Failure, and never sends r.
     */
    fun loadBookmarks(refresh: Boolean, request: Request<ExhibitorListRequest>){

        val vs: Observable<ExhibitorAddBookMarkListUseCase.Result>

        // Emits the loading state first, then the cached or freshly fetched result.
        if (!refresh){
            // onErrorReturn turns a cache read error into a Failure item, so the stream ends
            // normally instead of signalling onError.
            vs = exhibitorAddBookMarkListUseCase.repository.getCached().toObservable()
                .map<ExhibitorAddBookMarkListUseCase.Result> { ExhibitorAddBookMarkListUseCase.Result.Local(it) }
                .onErrorReturn { ExhibitorAddBookMarkListUseCase.Result.Failure(it) }
                .startWith(ExhibitorAddBookMarkListUseCase.Result.Loading)
        }else{
            // A fetch that succeeds is wrapped as Remote. This lets the observer tell fresh data
            // apart from cached data.
            vs = exhibitorAddBookMarkListUseCase.repository.fetch(request).toObservable()
                .map<ExhibitorAddBookMarkListUseCase.Result> { ExhibitorAddBookMarkListUseCase.Result.Remote(it) }
                .onErrorReturn { ExhibitorAddBookMarkListUseCase.Result.Failure(it) }
                .startWith(ExhibitorAddBookMarkListUseCase.Result.Loading)
        }


        // Subscribing on io keeps the repository call off the main thread. Observing on the main
        // thread lets ViewModelObserver set LiveData values directly.
        vs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ViewModelObserver(this)
            )
            .addTo(disposables)

    }
}
