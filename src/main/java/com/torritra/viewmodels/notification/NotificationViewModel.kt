/*
 * Keeps the notification screen's state as three LiveData values, for loading, the wrapped
 * response and an error, which outside code sets. No request starts here; onCleared clears
 * disposables so that subscriptions added there end with the view model.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.NotificationRepository
import io.reactivex.disposables.CompositeDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

class NotificationViewModel(val notificationUseCase: NotificationRepository): ViewModel() {

    val disposables = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val notificationResponse = MutableLiveData<CommonResponse<NotificationResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
