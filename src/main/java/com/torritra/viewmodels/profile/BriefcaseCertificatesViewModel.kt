package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.BriefcaseCertificatesRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseCertificatesResponse

/**
 * Exposes loading, certificates and error as LiveData. This class has no methods that write to
 * them.
 */
class BriefcaseCertificatesViewModel(val briefcaseCertificatesUseCase: BriefcaseCertificatesRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    /**
     * certificatesResponse is a var, so replacing it leaves existing observers attached to the old
     * LiveData.
     */
    var certificatesResponse = MutableLiveData<BriefcaseCertificatesResponse>()
    val error = MutableLiveData<Error>()
}
