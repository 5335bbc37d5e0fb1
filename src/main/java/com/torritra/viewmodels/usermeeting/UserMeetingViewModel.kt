package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import app.rx.disposables.DisposableContainer
import app.feed.data.UserMeetingResult

/**
 * Same three holders as UserInteractionViewModel: a loading flag, the meeting response and an
 * Error for failures.
 */
class UserMeetingViewModel(private val userMeetingUseCase: UserMeetingResult) : ViewModel() {
    private val disposables = DisposableContainer(0)
    val loading = MutableLiveData<Boolean>()
    val userMeetingResponse = MutableLiveData<CommonResponse<UserMeetingResponse>>()
    val error = MutableLiveData<Error>()
}
