package app.ui

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailResponse

/**
 * Observer of the session sheet. Kind 1 takes the session's details (sessions/live-agenda/get):
 * the sheet's agenda item (a card's own, which the registration answers update) takes their
 * agendaInfo; a sheet opened by id alone has none yet and takes them, with the user's
 * registration, as its item; then it binds them again. Any other kind takes an error, shown as
 * ProfileErrorObserver shows it.
 */
class UserInteractionObserver(private val sheet: SessionDetailBottomSheet, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind != 1) {
            ProfileErrorObserver(sheet, kind).onChanged(value)
            return
        }
        val detail = (value as CommonResponse<*>?)?.success?.data as SessionDetailResponse? ?: return
        if (!sheet.isAdded) return
        val item = sheet.agendaItem
        sheet.agendaItem = item?.apply { agendaInfo = detail.agendaInfo ?: agendaInfo }
            ?: AgendaItemItem(title = detail.title, agendaId = detail.agendaId, agendaInfo = detail.agendaInfo,
                isRegistred = detail.isRegistred, registrationStatus = detail.registrationStatus)
        sheet.bindSessionDetails(sheet.actionButton)
    }
}
