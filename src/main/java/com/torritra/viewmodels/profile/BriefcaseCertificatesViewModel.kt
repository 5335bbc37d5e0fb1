/*
 * Holds the certificates state as LiveData, covering loading, the response and an error, for
 * outside code to fill; no request starts here. certificatesResponse is a var, so it can be
 * swapped for a new LiveData, and observers of the old one then get no further updates.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import profile.BriefcaseCertificatesRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseCertificatesResponse

class BriefcaseCertificatesViewModel(@JvmField val briefcaseCertificatesUseCase: BriefcaseCertificatesRepository): ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    var certificatesResponse = MutableLiveData<BriefcaseCertificatesResponse>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
