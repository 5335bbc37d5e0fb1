package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.ApiResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.FailureMapper
import app.feed.data.MeetingsRepository
import app.feed.data.ResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

/**
 * Exposes a loading flag, the meetings response and its error as LiveData.
 */
class MeetingsViewModel(val meetingsUseCase: MeetingsRepository) : ViewModel() {
    val disposables = wi.a_2(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<MeetingResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetings(
        listRefresh: Boolean, request: Request<MeetingRequest>
    ) {
        hd.a_2.a(
            if (!listRefresh) {
                // Local reads map through ResponseMapper and FailureMapper, and remote calls
                // through ApiResponseMapper and ErrorMapper, each with its own constant.
                m_2(
                    k_2(meetingsUseCase.repository.getLocalMeetings().g(), ResponseMapper.MEETINGS_LOCAL),
                    FailureMapper.MEETINGS_LOCAL
                )
                    .e(MeetingsRepository.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                meetingsUseCase.repository.clearLocalMeetings()
                m_2(
                    k_2(meetingsUseCase.repository.fetchMeetings(request).c(), ApiResponseMapper.meetingsRemote),
                    ErrorMapper.MEETINGS_REMOTE
                )
                    .e(MeetingsRepository.Result.Loading)
            }
                .h(ij.a_2.b)
                .c(vi.a_2.a())
                .f(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
