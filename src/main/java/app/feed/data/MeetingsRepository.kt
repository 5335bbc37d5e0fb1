package app.feed.data

import app.meeting.MeetingService
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse
import dao.MeetingDao

/**
 * My-meetings use case: the list call of [repository] (users/meetings), the table the list is
 * saved in, and the states one load goes through (Loading, then Success, SuccessFromDb or
 * Failure).
 */
class MeetingsRepository(@JvmField val repository: MeetingService, @JvmField val localDataSource: MeetingDao) {

    sealed class MeetingsResult {
        object MeetingsLoading : MeetingsResult()
        class MeetingsSuccess(@JvmField val response: CommonResponse<MeetingResponse>) : MeetingsResult()
        class MeetingsSuccessFromDb(@JvmField val response: MeetingResponse) : MeetingsResult()
        class MeetingsFailure(@JvmField val throwable: Throwable) : MeetingsResult()
    }
}
