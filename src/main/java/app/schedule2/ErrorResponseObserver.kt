package app.schedule2

import androidx.lifecycle.Observer
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment

/**
 * Shows a failed calendar sync (mode 0) or schedule download (mode 1) of the my schedule screen;
 * a download also ends its progress dialog.
 */
class ErrorResponseObserver(private val fragment: MyScheduleViewPagerFragment, private val mode: Int) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (!fragment.isAdded || value == null) return
        if (mode == 1) {
            (fragment.requireActivity() as? EventBaseActivity<*>)?.dismissProgress()
        }
        AppUtils.showErrorMessage(fragment.requireActivity(), value, "", false)
    }
}
