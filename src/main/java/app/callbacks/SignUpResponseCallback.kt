package app.callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Runs once the signed-in user's session is ready (EventBaseActivity.setPendingCallback).
 */
interface SignUpResponseCallback {
    fun onSuccess(response: CommonResponse<UserInteractionResponse>?)
}
