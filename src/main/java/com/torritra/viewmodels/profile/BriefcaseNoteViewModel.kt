package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.BriefcaseNoteRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * Exposes loading, note response and error as LiveData. This class has no methods that write to
 * them.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val noteResponse = MutableLiveData<BriefcaseNoteResponse>()
    val error = MutableLiveData<Error>()
}
