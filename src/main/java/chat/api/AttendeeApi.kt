/*
 * Declares the contract for fetching an attendee list, where an integer type picks which attendee
 * call is used.
 */
package chat.api

import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface AttendeeApi {
    fun fetchAttendees(request: Request<AttendeeRequest>, type: Int): Single<CommonResponse<AttendeeResponse>>
}
