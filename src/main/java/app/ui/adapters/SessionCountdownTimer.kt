/*
 * Counts down to a session's start on an agenda card. It writes the remaining time each second and
 * switches the card to its started text when the count ends.
 */
package app.ui.adapters

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.amcoe2023.R
import java.util.concurrent.TimeUnit

class SessionCountdownTimer(private val timerView: TextView?, private val adapter: AgendaAdapter, private val headingView: TextView?, private val liveView: TextView?, futureMillis: Long) : CountDownTimer(futureMillis, 1000) {
    override fun onFinish() {
        headingView?.setText(adapter.activity?.resources?.getString(R.string.SESSION_STARTED))
        timerView?.setVisibility(View.GONE)
        liveView?.setVisibility(View.VISIBLE)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The remainder is split into units; for example, 90 061 000 ms gives 1 day, 1 hour, 1
        // minute and 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        timerView?.setText(AppUtils.formatDuration(adapter.context, days, hours, minutes, seconds));


    }
}
