/*
 * Sends a briefcase file action and exposes the loading flag, the wrapped response and any error
 * as LiveData. Its dependency, typed FilesActionResult, supplies both the api and the sealed
 * Result types that the stream is mapped into. The subscription goes into disposables, which
 * onCleared clears.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import app.viewmodel.ViewModelEventObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import profile.FilesActionResult

class FilesActionViewModel(@JvmField val fileActionUseCase: FilesActionResult): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val actionResponse = MutableLiveData<CommonResponse<BriefcaseActionResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * ViewModelEventObserver receives Result.Loading first, then the mapped response or a
     * mapped error value, never onError. The work runs on io and the results arrive on the main
     * thread.
     */
    fun performFileAction(body: Request<BriefcaseActionRequest>) {
        // Each call adds its own subscription, so several actions can be in flight at once and
        // their results arrive in the order they complete.
        fileActionUseCase.api.updateBriefcaseFileStatus(body)
            .toObservable()
            .map<FilesActionResult.Result> { FilesActionResult.Result.Success(it) }
            .onErrorReturn { FilesActionResult.Result.Failure(it) }
            .startWith(FilesActionResult.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // After clear the composite still accepts new subscriptions, so a later call still works;
        // only the pending ones are disposed.
        disposables.clear()
        super.onCleared()
    }
}
