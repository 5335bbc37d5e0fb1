package app.feed.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import meeting.api.UserMeetingApi

/**
 * Free-slot use case: the user-meeting call of [repository] (users/user-meeting/{id}) and the
 * states one load goes through (Loading, then Success or Failure).
 */
class UserMeetingResult(@JvmField val repository: UserMeetingApi) {

    sealed class Result {
        object Loading : Result()
        class Success(@JvmField val response: CommonResponse<UserMeetingResponse>) : Result()
        class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
