package app.feed.data

import app.meeting.MeetingService
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import dao.MeetingDao

/**
 * Meeting-call use case: the join call of [repository] (meetings/one-to-one/join), the table the
 * credentials are saved in, and the states one join goes through (Loading, then Success,
 * SuccessFromDb or Failure).
 */
class MeetingJoinRepository(@JvmField val repository: MeetingService, @JvmField val localDataSource: MeetingDao) {

    sealed class MeetingJoinResult {
        object MeetingJoinLoading : MeetingJoinResult()
        class MeetingJoinSuccess(@JvmField val response: CommonResponse<MeetingJoinResponse>) : MeetingJoinResult()
        class MeetingJoinSuccessFromDb(@JvmField val response: MeetingJoinResponse) : MeetingJoinResult()
        class MeetingJoinFailure(@JvmField val throwable: Throwable) : MeetingJoinResult()
    }
}
