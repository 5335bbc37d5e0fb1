package observers

import androidx.lifecycle.Observer
import app.ui.LoungeJoinSheet
import app.util.AppUtils
import com.torritra.models.error.Error

/**
 * A failed seat request on the lounge table sheet: the join button is enabled again, the sheet
 * closes and the error is shown (as RoomJoinSheet does for rooms).
 */
class LoungeErrorObserver(private val sheet: LoungeJoinSheet) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        sheet.layoutBottomSheetBinding.actionButton.updateEnabledState(true)
        sheet.dismiss()
        if (value != null) {
            AppUtils.showErrorMessage(sheet.requireActivity(), value, "", false)
        }
    }
}
