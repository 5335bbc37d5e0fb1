package app.feed.data

import app.meeting.MeetingService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import io.reactivex.Observable

/**
 * Meeting-answer use case: the calls of [repository] that accept, reject or cancel a meeting
 * (Result) or request one (MeetingInteractionResult), and the states each goes through.
 */
class MeetingInteractionRepository(@JvmField val repository: MeetingService) {

    /** The meeting calls, under the name the schedule sheet's invite uses. */
    val api: MeetingService
        get() = repository

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<ListSchedule>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }

    sealed class MeetingInteractionResult {
        object MeetingInteractionLoading : MeetingInteractionResult()
        class MeetingInteractionSuccess(@JvmField val response: CommonResponse<SetMeetingResponse>) : MeetingInteractionResult()
        class MeetingInteractionFailure(@JvmField val throwable: Throwable) : MeetingInteractionResult()
    }

    /**
     * Accepts (status YES) or rejects (status NO) a meeting request.
     */
    fun execute(request: Request<MeetingInteractionRequest>): Observable<Result> =
        repository.answerMeeting(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
