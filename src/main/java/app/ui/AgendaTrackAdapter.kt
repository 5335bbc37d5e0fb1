package app.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse

/**
 * Observes the answer to a report sent from ReportOptionsSheet: kind 0 the contest entry report,
 * kind 1 the feed post report; both are answered alike. A success shows the server's message and closes the sheet; an
 * error shows its message and leaves the sheet open, so the report can be sent again.
 */
class AgendaTrackAdapter(private val sheet: ReportOptionsSheet, private val kind: Int) : Observer<CommonResponse<*>?> {

    override fun onChanged(value: CommonResponse<*>?) {
        val response = value ?: return
        // Answers that arrive after the sheet was closed are not shown.
        if (!sheet.isAdded) return
        val decorView = sheet.getBottomSheet().window?.decorView as ViewGroup
        if (response.error == null) {
            AppUtils.showCustomToast(sheet.requireActivity(), response.success?.message ?: "", decorView, 3000)
            sheet.dismiss()
        } else {
            AppUtils.showCustomToast(
                sheet.requireActivity(),
                response.error?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG),
                decorView,
                3000
            )
        }
    }
}
