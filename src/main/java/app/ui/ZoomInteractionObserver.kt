package app.ui

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Takes the join address of a session held on a meeting or webinar
 * (sessions/get-session-join-url(-meeting)) and, when asked to launch, opens it in the browser.
 */
class ZoomInteractionObserver(
    private val isMeeting: Boolean,
    private val shouldLaunch: Boolean,
    private val sheet: SessionDetailBottomSheet
) : Observer<CommonResponse<UserInteractionResponse>> {

    override fun onChanged(value: CommonResponse<UserInteractionResponse>) {
        if (!sheet.isAdded) return
        val error = value.error
        if (error != null) {
            AppUtils.showErrorMessage(sheet.requireActivity(), error, "", false)
            return
        }
        val url = value.success?.data?.browser_url
        if (shouldLaunch && !url.isNullOrEmpty()) {
            sheet.openInCustomTab(url)
        }
    }
}
