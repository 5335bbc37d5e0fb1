/*
 * Holds the loading flag, the mark-read response and the error for observers to read. It starts no
 * request itself and has no onCleared override, so nothing here clears disposables.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.MarkReadRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class NotificationMarkReadViewModel(val notificationMarkReadUseCase: MarkReadRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val markReadResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField
    val error = MutableLiveData<Error>()
}
