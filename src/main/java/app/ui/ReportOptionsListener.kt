package app.ui

import android.view.View
import com.torritra.amcoe2023.R

/**
 * Told the title of the reason picked in AttendeeReportOptionsSheet: the "others" reason shows
 * the field for a typed reason, any other reason hides it. Submit then follows the field's text.
 */
class ReportOptionsListener(private val sheet: AttendeeReportOptionsSheet) : (String) -> Unit {

    override fun invoke(title: String) {
        val isOther = title == sheet.getString(R.string.OTHERS) ||
            title == sheet.getString(R.string.REPORT_USER_OTHER_OPTION)
        sheet.layoutBottomSheetBinding.inputLayout.visibility = if (isOther) View.VISIBLE else View.GONE
        sheet.updateSubmitState()
    }
}
