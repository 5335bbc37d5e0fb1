/*
 * Holds the LiveData that a screen watches for the session call: a loading flag, the wrapped
 * response and an error. Nothing here starts a request; outside code writes these values, and
 * onCleared clears disposables so subscriptions added there end with the view model.
 */
package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.MySessionRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse

class MySessionViewModel(@JvmField val mySessionUseCase: MySessionRepository) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val sessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
