package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.DetailResponseMapper
import app.profile.FilesActionResult
import app.profile.ProfileErrorMapper
import app.rx.addTo
import app.rx.disposables.DisposableContainer
import app.viewmodel.ViewModelEventObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Only performFileAction starts a request. The LiveData fields are left to be written from outside
 * this class.
 */
class FilesActionViewModel(val fileActionUseCase: FilesActionResult): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val actionResponse = MutableLiveData<CommonResponse<BriefcaseActionResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * ViewModelEventObserver receives ActionResult.Loading first, then the mapped response or a
     * mapped error value, never onError. The work runs on io and the results arrive on the main
     * thread.
     */
    fun performFileAction(body: Request<BriefcaseActionRequest>) {
        fileActionUseCase.api.performFileAction(body)
            .toObservable()
            .map(DetailResponseMapper.FILE_ACTION)
            .onErrorReturn(ProfileErrorMapper.FILE_ACTION)
            .startWith(FilesActionResult.ActionResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelEventObserver(this))
            .addTo(disposables)
    }
}
