/*
 * Handles the result of a session register or unregister call for SessionDetailBottomSheet. On
 * success it copies the returned status and the registered flag onto the sheet's agendaItem. It
 * then refreshes the button or status view, posts an EventBus event when the sheet was opened from
 * the agenda list, and toasts any server message. On error it toasts the error text on the sheet's
 * window.
 */
package app.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.events.AgendaRegistrationEvent
import app.ui.base.ErrorMessageHelper
import app.ui.adapters.AgendaListAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import org.greenrobot.eventbus.EventBus

class RegistrationResultObserver(private val fragment: SessionDetailBottomSheet,
                                 var apiType: String,
                                 private val statusView: TextView?,
                                 private val position: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        if ((o as CommonResponse<*>).error == null) {
            // A success response with no data throws here, because the cast result is forced
            // non-null.
            val response = (o.success?.data as UserInteractionResponse?)!!
            var status = ""
            if (!response.status.isNullOrEmpty()) {
                status = response.status
            }

            // agendaItem must be non-null here: this line throws if it is null, while the later
            // lines use ?. instead.
            fragment.agendaItem!!.registrationStatus = status

            // Any apiType other than SESSION_UNREGISTER is handled as a registration.
            if (apiType == "SESSION_UNREGISTER") {
                fragment.agendaItem?.isRegistred = "NO"
                fragment.updateRegisterButton(fragment.agendaInfo, statusView)
            } else {
                fragment.agendaItem?.isRegistred = "YES"
                fragment.updateRegistrationStatus(status, statusView)
            }

            fragment.agendaItem?.registrationStatus = response.status

            // The event carries the row position so the list can update that item, and it defaults
            // the flag to NO when it is null.
            if (fragment.cameFrom == AgendaListAdapter::class.java.simpleName) {
                EventBus.getDefault().post(
                    AgendaRegistrationEvent(
                        position,
                        fragment.agendaItem?.registrationStatus ?: "",
                        fragment.agendaItem?.isRegistred ?: "NO"
                    )
                )
            }
            if (!o.success?.message.isNullOrEmpty()) {
                AppUtils.showCustomToast(
                    fragment.requireActivity(),
                    o.success?.message.toString(),
                    fragment.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }

            // Runs for both registering and unregistering, after the flags above are set, so the
            // join button shows only while registered.
            fragment.updateActionButtons(fragment.agendaInfo,statusView)

        } else {
            // The toast appears only when the error has a message, but the text shown comes from
            // ErrorMessageHelper.
            if (!o.error?.message.isNullOrEmpty()) {
                AppUtils.showCustomToast(
                    fragment.requireActivity(),
                    ErrorMessageHelper.getErrorMessage(o),
                    fragment.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
        }
    }
}
