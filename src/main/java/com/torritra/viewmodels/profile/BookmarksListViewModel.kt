package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.DetailResponseMapper
import app.profile.BookmarksRepository
import app.profile.ProfileErrorMapper
import app.rx.addTo
import app.rx.disposables.DisposableContainer
import app.dorterex.ViewModelObserver
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookmarksListViewModel(val bookmarksListUseCase: BookmarksRepository) : ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val bookmarkListResponse = MutableLiveData<BookmarkListResponse>()
    val error = MutableLiveData<Error>()

    /**
     * ViewModelObserver receives Loading, then either the mapped bookmark list or a mapped error
     * value. Each call starts a separate request, and earlier requests keep running.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        bookmarksListUseCase.api.getBookmarks(request)
            .toObservable()
            .map(DetailResponseMapper.BOOKMARKS)
            .onErrorReturn(ProfileErrorMapper.BOOKMARKS)
            .startWith(BookmarksRepository.BookmarksResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelObserver(this))
            .addTo(disposables)
    }
}
