/*
 * Handles taps from the notification list: a refresh request closes the sheet, and a meeting
 * call-to-action sends a status update through the fragment's meeting view model, or shows a
 * no-internet toast when offline. The response observer is attached at most once per fragment
 * through its isObserving flag, with the activity as lifecycle owner.
 */
package notification

import app.ui.adapters.NotificationAdapter
import android.view.ViewGroup
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import app.network.NetworkUtils
import app.util.AppUtils

class NotificationActionHandler(

    private val fragment: NotificationListFragment

) : NotificationAdapter.Listener

{
    override fun onRefreshRequested()

    {
        fragment.dismiss()
    }

    override fun onCtaClicked(
        meetingId: String?,
        status: String?,
        position: Int,
        actionType: String?
    ) {
        // Clears subscriptions held by the view model before a new update is sent, and records the
        // tapped row on the fragment before the request goes out.
        fragment.meetingInteractionViewModel.disposables.clear()
        fragment.actionPosition = position
        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            val interactionRequest = MeetingInteractionRequest()
            interactionRequest.status = status
            interactionRequest.meetingId = meetingId
            // Null ids, statuses and action types are passed as empty strings in the call below,
            // while the status and id also travel inside the wrapped payload.
            val request = Request(Payload(interactionRequest))
            fragment.meetingInteractionViewModel.updateMeetingStatus(
                NetworkUtils.isNetworkAvailable(fragment.requireActivity()),
                meetingId.orEmpty(),
                actionType.orEmpty(),
                request
            )
            // Observe the meeting response only once
            if (!fragment.isObserving) {
                fragment.isObserving = true
                fragment.meetingInteractionViewModel.listResponse.observe(
                    fragment.requireActivity(),
                    ResponseObserver(fragment, 2)
                )
            }
        } else {
            AppUtils.showCustomToast(
                fragment.requireActivity(),
                fragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
