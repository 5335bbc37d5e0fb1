/*
 * Fetches the bookmark list and exposes the loading flag, the response and any error as LiveData.
 * fetchBookmarks turns the repository call into a BookmarksResult stream that starts with Loading
 * and maps errors to a Failure value. ViewModelObserver, built with this view model, then writes
 * the fields on the main thread. onCleared clears disposables to stop requests still in flight.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.dorterex.ViewModelObserver
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import profile.BookmarksRepository

class BookmarksListViewModel(@JvmField val bookmarksListUseCase: BookmarksRepository) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Holds the BookmarkListResponse itself, not a CommonResponse wrapper.
     */
    @JvmField
    val bookmarkListResponse = MutableLiveData<BookmarkListResponse>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * The request goes straight to the api; nothing here checks it first.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        bookmarksListUseCase.api.getBookmarkList(request)
            .toObservable()
            .map<BookmarksRepository.BookmarksResult> { BookmarksRepository.BookmarksResult.BookmarksSuccess(it) }
            .onErrorReturn { BookmarksRepository.BookmarksResult.BookmarksFailure(it) }
            .startWith(BookmarksRepository.BookmarksResult.BookmarksLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
