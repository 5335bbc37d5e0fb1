package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.data.LiveStatusRepository
import app.rx.disposables.DisposableContainer
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.livestatus.LiveStatusCallResponse

/**
 * Exposes loading, response and error as separate LiveData streams. No method in this class writes
 * to any of them.
 */
class LiveStatusViewModel(val liveStatusUseCase: LiveStatusRepository): ViewModel() {

    val disposables = DisposableContainer(0)
    val isLoading = MutableLiveData<Boolean>()
    val liveStatusResponse = MutableLiveData<CommonResponse<LiveStatusCallResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
