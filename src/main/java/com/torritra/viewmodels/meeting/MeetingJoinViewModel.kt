package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ViewModelObserver
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.MeetingJoinRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2

/**
 * Exposes a loading flag, the meeting join response and its error as LiveData.
 */
class MeetingJoinViewModel(val meetingsJoinUseCase: MeetingJoinRepository) : ViewModel() {
    val disposables = wi.a_2(0)
    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val error = MutableLiveData<Error>()

    // Without a refresh the stored data is read; a refresh clears it and sends the request.
    fun fetchMeetingJoin(
        listRefresh: Boolean,
        request: Request<MeetingJoinRequest>,
        meetingId: String,
    ) {
        hd.a_2.a(
            if (!listRefresh) {
                // Neither request nor meetingId is read on this branch. Both matter only when
                // listRefresh is true.
                m_2(
                    k_2(meetingsJoinUseCase.repository.getLocalMeetingJoin().g(), ApiResponseMapper.meetingJoinLocal),
                    ErrorMapper.MEETING_JOIN_LOCAL
                )
                    .e(MeetingJoinRepository.Result.Loading)
            } else {
                // This runs at call time, before the remote chain is even built. Nothing restores
                // the stored data if the request then fails.
                meetingsJoinUseCase.repository.clearLocalMeetingJoin()
                m_2(
                    k_2(
                        meetingsJoinUseCase.repository.joinMeeting(request, meetingId).c(),
                        ApiStateResponseMapper.meetingJoinRemote
                    ),
                    ApiErrorMapper.meetingJoinRemote
                )
                    .e(MeetingJoinRepository.Result.Loading)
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
