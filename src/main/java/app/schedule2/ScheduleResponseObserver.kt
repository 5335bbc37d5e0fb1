/*
 * Handles LiveData results for MyScheduleViewPagerFragment. Type 0 treats each value as a
 * calendar-sync response, and any other type treats it as a download response. Null values are
 * ignored, errors go to AppUtils.handleApiError, and a success either shows a sync confirmation
 * sheet or opens the returned URL.
 */
package app.schedule2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import app.synccalendar.SyncCalendarBottomSheet
import app.ui.base.EventBaseActivity
import app.util.AppUtils

import com.torritra.models.common.CommonResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment

class ScheduleResponseObserver(
    private val fragment: MyScheduleViewPagerFragment, private val type: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        if (type == 0) {
            val response = it as CommonResponse<*>?
            response?.let { responseListener ->
                if (fragment.isAdded && responseListener.error == null) {
                    fragment.hasSyncRequiredFlag = false
                    // Clearing the value makes LiveData dispatch null, which the ?.let skips, so
                    // later observers get null rather than this success.
                    fragment.calendarSyncViewModel.syncResponse.value = null
                    fragment.syncCalendarState = MyScheduleViewPagerFragment.SyncCalendarState.ALREADY_IN_SYNC
                    // The state is set before updateSyncUi and the sheet read it, so both show
                    // ALREADY_IN_SYNC.
                    fragment.updateSyncUi(fragment.syncCalendarState)

                    val bottomSheet = SyncCalendarBottomSheet()
                    bottomSheet.syncCalendarState = fragment.syncCalendarState
                    bottomSheet.listener = fragment
                    bottomSheet.show((fragment.activity as FragmentActivity).supportFragmentManager, SyncCalendarBottomSheet.TAG)

                } else {
                    AppUtils.handleApiError(fragment.requireActivity(),
                        responseListener.error,
                        responseListener.error?.message.toString()
                    )
                }
            }
        } else {
            // Progress is dismissed first, so it closes on success, error and null values alike.
            if (fragment.requireActivity() is EventBaseActivity<*>) {
                (fragment.requireActivity() as EventBaseActivity<*>).dismissProgress()
            }
            val response = it as CommonResponse<*>?
            response?.let { responseListener ->
                if (responseListener.error == null) {
                    fragment.weldeTecViewModel.downloadResult.value = null
                    fragment.weldeTecViewModel.downloadResult.value = null
                    val responseData = responseListener.success?.data as DownloadResponse?
                    if (responseData?.url.isNullOrEmpty().not()) {
                        AppUtils.openUrlInCustomTab(fragment.requireActivity(), responseData?.url ?: "")
                    }
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(),
                        responseListener.error,
                        responseListener.error?.message.toString()
                    )
                }
            }
        }
    }
}
