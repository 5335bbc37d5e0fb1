package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the reason field of AttendeeReportOptionsSheet: the suffix shows how many of the
 * limit's characters are left (e.g. 30 typed of 100 shows "70"), and submit follows whether the
 * field holds text.
 */
class ReportTextWatcher(private val sheet: AttendeeReportOptionsSheet, private val limit: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        sheet.layoutBottomSheetBinding.searchField.setSuffix((limit - (s?.length ?: 0)).toString(), 10f)
        sheet.updateSubmitState()
    }
}
