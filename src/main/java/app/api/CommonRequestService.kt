/*
 * Contract for sending a generic request and receiving its response asynchronously as a Single.
 */
package app.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface CommonRequestService {
    fun sendRequest(request: Request<Any>): Single<CommonResponse<Any?>>
}
