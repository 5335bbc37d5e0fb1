package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import app.rx.disposables.DisposableContainer
import app.feed.data.SessionFilterResult

/**
 * Three separate response holders and three error holders let three filter results be published
 * without overwriting each other.
 */
class SessionFilterViewModel(private val sessionFilterUseCase: SessionFilterResult) :
    ViewModel() {
    private val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val sessionFilterResponse = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResponse2 = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val sessionFilterResponse3 = MutableLiveData<CommonResponse<SessionFilterResponse>>()
    val error = MutableLiveData<Error>()
    val error2 = MutableLiveData<Error>()
    val error3 = MutableLiveData<Error>()

    override fun onCleared() {

    }
}
