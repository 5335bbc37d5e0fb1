/*
 * Holds the LiveData a user-meeting screen observes for loading, response and error, plus
 * subscriptions that onCleared releases when the ViewModel is destroyed.
 */
package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.disposables.CompositeDisposable
import app.feed.data.UserMeetingResult

class UserMeetingViewModel(val useCase: UserMeetingResult) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val userMeetingResponse = MutableLiveData<CommonResponse<UserMeetingResponse>>()
    @JvmField
    val error = MutableLiveData<Error>()

    /**
     * clear() disposes the current subscriptions but leaves disposables usable, unlike dispose().
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
