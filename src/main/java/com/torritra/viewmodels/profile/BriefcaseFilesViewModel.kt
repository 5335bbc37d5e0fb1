/*
 * Keeps the briefcase file list state, meaning loading, the unwrapped response and an error, as
 * LiveData that outside code fills. No request starts here; onCleared clears disposables so that
 * work added there stops with the view model.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.BriefcaseFilesRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileResponse

class BriefcaseFilesViewModel(@JvmField val briefcaseFilesUseCase: BriefcaseFilesRepository): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val filesResponse = MutableLiveData<BriefcaseFileResponse>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
