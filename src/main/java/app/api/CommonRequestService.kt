package app.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import reactive.core.AbstractSingle

/**
 * Sends a generic request; the single emits the common response.
 */
interface CommonRequestService {
    fun sendRequest(request: Request<Any>): AbstractSingle<CommonResponse<Any>>
}
