/*
 * Routes view clicks to one of three behaviors chosen by the constructor that built the listener:
 * a calendar-sync action for the schedule pager fragment, a download popup menu for the documents
 * fragment, or moving a CalendarView ahead one month. The private primary constructor pairs a type
 * code of 0, 1 or 2 with the target, and onClick casts the target back by that code, so the two
 * always match. Each branch reads its target's state at click time.
 */
package app.schedule2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import app.click.ClickActionHandler
import app.network.NetworkUtils
import app.onboarding.TicketAndInvoicesFragment
import app.synccalendar.SyncCalendarBottomSheet
import app.util.AppUtils

import com.torritra.amcoe2023.R
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment
import com.torritra.utils.CalendarView

import java.util.Calendar

class ActionClickListener private constructor(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    constructor(fragment: TicketAndInvoicesFragment) : this(1, fragment)

    constructor(fragment: MyScheduleViewPagerFragment) : this(0, fragment)

    constructor(calendarView: CalendarView) : this(2, calendarView)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as MyScheduleViewPagerFragment
                // Offline clicks end here with a toast over the activity's decor view, so no sheet
                // opens and no sync event is tracked.
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext()).not()) {
                    AppUtils.showCustomToast(
                        fragment.requireActivity(),
                        fragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                        fragment.requireActivity().window.decorView as ViewGroup
                    )
                    return
                }

                // Both needing-sync states get a sheet with the fragment as its listener. The
                // in-sync and disabled states get a sheet with no listener. Any other state does
                // nothing.
                when(fragment.syncCalendarState){
                    MyScheduleViewPagerFragment.SyncCalendarState.SYNC_REQUIRED,
                    MyScheduleViewPagerFragment.SyncCalendarState.RE_SYNC_REQUIRED -> {
                        // The event is recorded before the sheet is shown, using the fragment's
                        // current isResync and itemsPresent values.
                        fragment.trackSyncEvent(
                            "click sync calendar",
                            fragment.isResync,
                            fragment.itemsPresent
                        )


                        val bottomSheet = SyncCalendarBottomSheet()
                        bottomSheet.syncCalendarState = fragment.syncCalendarState
                        bottomSheet.listener = fragment
                        bottomSheet.show(
                            (fragment.activity as FragmentActivity).supportFragmentManager,
                            SyncCalendarBottomSheet.TAG
                        )
                    }
                    MyScheduleViewPagerFragment.SyncCalendarState.ALREADY_IN_SYNC,
                    MyScheduleViewPagerFragment.SyncCalendarState.DISABLED -> {
                        val infoBottomSheet = SyncCalendarBottomSheet()
                        infoBottomSheet.syncCalendarState = fragment.syncCalendarState
                        infoBottomSheet.show((fragment.activity as FragmentActivity).supportFragmentManager,
                            SyncCalendarBottomSheet.TAG)
                    }

                    else -> {}
                }
            }
            1 -> {
                val fragment = target as TicketAndInvoicesFragment
                val showMenu: View = fragment.binding.image
                val popupWindow = PopupWindow(fragment.requireContext())
                val popupLayout =
                    LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.files_and_document_popup_layout, null)

                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                popupWindow.isOutsideTouchable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = popupLayout
                val location = IntArray(2)
                showMenu.getLocationInWindow(location)
                val y = location[1]
                val displays: DisplayMetrics = fragment.requireContext().resources.displayMetrics

                val isTablet = fragment.requireContext().resources.getBoolean(R.bool.isTablet)
                // On a 1920 px tall phone the threshold is 1920 * 2.2 / 3 = 1408, and on a tablet
                // of that height it is 2.4 / 3 of it, giving 1536.
                val maxScreeHeightDefine = if (isTablet)
                    (displays.heightPixels * 2.4 / 3).toInt()
                else
                    (displays.heightPixels * 2.2 / 3).toInt()
                // Used only for normal placement: a 100 px anchor gives 80 here, so the y offset
                // is -25 + 40 = 15 px below the anchor.
                val showMenuHeight = showMenu.height - 20

                if (popupWindow.isShowing.not()) {

                    // Anchors low on the screen get the popup shifted upwards
                    if (y + showMenu.height > maxScreeHeightDefine) {
                        // Example: y = 1400 with a 100 px anchor on that phone gives 1500 > 1408,
                        // so the popup is raised by 150 px, or 115 px on tablets.
                        if (isTablet) {
                            popupWindow.showAsDropDown(showMenu, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(showMenu, 0, -150)
                        }
                    } else {
                        popupWindow.showAsDropDown(
                            showMenu,
                            0,
                            -25 + (showMenuHeight / 2)
                        )
                    }
                }
                // The popup's window root is found by walking up from the content view: two
                // parents on API levels above LOLLIPOP_MR1 and one otherwise. This runs after
                // showAsDropDown, so the view is attached and carries WindowManager.LayoutParams.
                val container: View =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) popupWindow.contentView.parent.parent as View else popupWindow.contentView.parent as View
                val wm =
                    fragment.requireContext().getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                // The window is already shown, so flag changes take effect through
                // updateViewLayout. With dimAmount 0 the area behind stays undimmed even with
                // FLAG_DIM_BEHIND set.
                wm.updateViewLayout(container, p)

                val textDelete = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
                val textHideFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvHideFiles)
                val textDownload = popupWindow.contentView.findViewById<TextView>(R.id.tvDownload)
                // Only the download entry stays visible, and its handler is given both the popup
                // and the fragment.
                textHideFiles.visibility = View.GONE
                textDelete.visibility = View.GONE
                textDelete.movementMethod = ScrollingMovementMethod()
                textDownload.setOnClickListener(ClickActionHandler(popupWindow, fragment))
            }
            else -> {
                val calendarView = target as CalendarView
                // Move to the next month and redraw
                calendarView.calendar.add(Calendar.MONTH, 1)
                // Calendar.add rolls December over to January of the next year, so the redraw sees
                // a valid month.
                CalendarView.updateCalendar(calendarView)
            }
        }
    }
}
