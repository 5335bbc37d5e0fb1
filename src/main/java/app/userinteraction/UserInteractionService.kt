/*
 * Contract for user-interaction calls: sending a typed request routed by event name, and fetching
 * a response from a URL, both returned asynchronously as a Single.
 */
package app.userinteraction

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single

interface UserInteractionService {
    fun sendUserInteraction(
        request: Request<UserInteractionRequest>,
        eventName: String
    ): Single<CommonResponse<UserInteractionResponse>>
    fun fetchUserInteraction(url: String, eventName: String): Single<CommonResponse<UserInteractionResponse>>
}
