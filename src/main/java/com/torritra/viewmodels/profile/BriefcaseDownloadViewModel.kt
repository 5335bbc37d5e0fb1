/*
 * Holds the file-download state as LiveData: a loading flag, the response and an error, which
 * other code writes. It starts no request, and onCleared clears disposables so that subscriptions
 * added by that code end with the view model.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.BriefcaseDownloadRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

class BriefcaseDownloadViewModel(@JvmField val briefcaseDownloadUseCase: BriefcaseDownloadRepository): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val downloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
