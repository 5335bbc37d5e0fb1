/*
 * Loads exhibitor pages and saves them locally. loadExhibitors leaves the choice between remote
 * and refresh to refreshRemote and passes the results to ViewModelObserver on the main thread.
 * saveExhibitors writes a response to the local source in the background.
 */
package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.data.ExhibitorListRepository

import app.util.ExhibitorLiveData
import app.util.ViewModelObserver

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ExhibitorListViewModel(val exhibitorListUseCase: ExhibitorListRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val exhibitorsPaged = ExhibitorLiveData<CommonResponse<ExhibitorListResponse>>()

    @JvmField
    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()

    /** Pages of the all-categories exhibitor search, delivered by dorterex.ExhibitorListSubscriber. */
    val categoryExhibitorResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()

    @JvmField
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
        // Disposes loads started by loadExhibitors. The save in saveExhibitors is not in this set.
        disposables.clear()
    }

    fun loadExhibitors(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        // Whether the data comes from the network depends on refresh. That choice happens inside
        // refreshRemote, not in this class.
        exhibitorListUseCase.refreshRemote(refresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ViewModelObserver(this)
            )
            .addTo(disposables)

    }

    @SuppressLint("CheckResult")
    fun saveExhibitors(response: ExhibitorListResponse) {
        // The Disposable returned here is not kept, which is why the CheckResult lint is
        // suppressed. The empty error callback drops a failed save without a trace.
        exhibitorListUseCase.localSource.save(response)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
