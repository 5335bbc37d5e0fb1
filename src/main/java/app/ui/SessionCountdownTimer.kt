/*
 * Counts down to a session's start for the session detail sheet, ticking once a second. Each tick
 * splits the remaining time into days, hours, minutes and seconds, and shows it in the optional
 * timer text while the fragment is attached. When the countdown finishes, it shows the started
 * status, hides the timer, refreshes the register and stream buttons, and shows a caption.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.button.HDSCustomThemeButton

class SessionCountdownTimer(
    private val timerText: TextView?,
    private val fragment: SessionDetailBottomSheet,
    private val statusText: TextView,
    private val joinButton: HDSCustomThemeButton,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, 93,784,000 ms gives 93,784 s, 1,563 min, 26 h and 1 day, shown as 1 day, 2
        // h, 3 min, 4 s.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val remainingDays = days
        val remainingHours = hours % 24
        val remainingMinutes = minutes % 60
        val remainingSeconds = seconds % 60

        timerText?.let {
            // Skipped while the fragment is detached, since requireContext would throw.
            if (fragment.isAdded) {
                it.text = AppUtils.formatDuration(fragment.requireContext(), remainingDays, remainingHours, remainingMinutes, remainingSeconds)
                it.visibility = View.VISIBLE
                println("time remaining11 = " + it.text)
            }

        }
    }

    override fun onFinish() {
        statusText.text = fragment.activity?.resources?.getString(R.string.SESSION_STARTED)
        // Requires a non-null timerText, which onTick does not.
        timerText!!.visibility = View.GONE
        fragment.updateRegisterButton(fragment.agendaInfo, joinButton)
        fragment.updateStreamButton(fragment.agendaInfo, joinButton)
        fragment.layoutBottomSheetBinding.captionText5.visibility=View.VISIBLE
    }
}
