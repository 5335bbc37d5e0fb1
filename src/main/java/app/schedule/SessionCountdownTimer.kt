package app.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.amcoe2023.R
import timing.SessionTimerConfig

/**
 * Per-row countdown until a session starts, ticking every 1000ms.
 * On onFinish, swaps the caption to "session started", hides the
 * countdown text view and shows the live label.
 *
 * Constructed from MySessionsAdapter.updateSessionState.
 */
class SessionCountdownTimer(
    val roomTitle: TextView,
    val adapter: MySessionsAdapter,
    val ctaBody: TextView,
    val addressCaption: TextView,
    config: SessionTimerConfig
) : CountDownTimer(config.millisInFuture, 1000) {

    /**
     * Splits the remaining time into days/hours/minutes/seconds. For example, 90,061,000 ms gives
     * 1 day, 1 h, 1 min, 1 s.
     */
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / (1000 * 60) % 60
        val hours = millisUntilFinished / (1000 * 60 * 60) % 24
        val days = millisUntilFinished / (1000 * 60 * 60 * 24)
        val timerText = AppUtils.formatDuration(adapter.context, days, hours, minutes, seconds)
        roomTitle.text = timerText
    }

    /**
     * roomTitle is the view that shows the countdown. activity must be non-null here, or `!!`
     * throws.
     */
    override fun onFinish() {
        ctaBody.text = adapter.activity?.resources!!.getString(R.string.SESSION_STARTED)
        roomTitle.visibility = View.GONE
        addressCaption.visibility = View.VISIBLE
    }
}
