package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.BriefcaseFilesRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * Exposes loading, files response and error as LiveData. This class has no methods that write to
 * them.
 */
class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFilesRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val filesResponse = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<Error>()
}
