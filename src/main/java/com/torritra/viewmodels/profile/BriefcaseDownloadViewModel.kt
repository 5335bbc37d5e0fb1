package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.BriefcaseDownloadRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Exposes loading, download response and error as LiveData. This class has no methods that write
 * to them.
 */
class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase: BriefcaseDownloadRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val downloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<Error>()
}
