package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.BriefcaseFilesRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * Exposes loading, files response and error as LiveData. This class has no methods that write to
 * them.
 */
class BriefcaseFilesViewModel(@JvmField val briefcaseFilesUseCase: BriefcaseFilesRepository): ViewModel() {

    @JvmField
    val disposables = DisposableContainer(0)
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val filesResponse = MutableLiveData<BriefcaseFileResponse>()
    @JvmField
    val error = MutableLiveData<Error>()
}
