/*
 * Declares a lookup of a user's meeting from a string plus a typed payload.
 */
package meeting.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.Single

interface UserMeetingApi {
    fun getUserMeeting(
        searchTerm: String,
        payload: Payload<UserMeetingResponse>
    ): Single<CommonResponse<UserMeetingResponse>>
}
