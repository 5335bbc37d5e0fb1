/*
 * Counts down to a session's start once per second, writing the remaining time into timerLabel and
 * a waiting message into streamStartsInLabel. When the count ends, it hides any waiting state and
 * marks the session as started. If the start time has passed, it then begins pre-recorded or live
 * playback and joins the session if it has not joined yet.
 */
package app.session3

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import timing.SessionTimerConfig
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionCountdownTimer(
    val timerLabel: TextView,
    val activity: SessionDetailActivity,
    val streamStartsInLabel: TextView,
    val sessionStartedLabel: TextView,
    sessionTimerConfig: SessionTimerConfig
) : CountDownTimer(sessionTimerConfig.millisInFuture, 1000) {

    override fun onFinish() {

        if (activity.isWaitingStateShown) {
            activity.hideWaitingState()
        }

        sessionStartedLabel.text = activity.resources.getString(R.string.SESSION_STARTED)
        timerLabel.visibility = View.GONE
        // Playback starts only when startTimeMillis is not after System.currentTimeMillis(); otherwise only the
        // labels change.
        if (activity.startTimeMillis <= System.currentTimeMillis()) {
            // Null pre-recorded values fall back to an empty URL and to a start time and position
            // of 0.
            if (activity.videoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                activity.preparePreRecordedVideo()
                activity.playPreRecordedVideo(
                    activity.preRecordedUrl ?: "",
                    activity.preRecordedStartTime ?: "0",
                    activity.preRecordedPosition ?: "0"
                )
            } else {
                activity.startLiveStream()
            }
            if (!activity.isSessionJoined) {
                activity.joinSession(activity.sessionId ?: "")
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val time = millisUntilFinished
        // Splits the remaining milliseconds into units, so 90061000 ms gives 1 day, 1 hour, 1
        // minute and 1 second.
        val seconds: Long = time / 1000 % 60
        val minutes: Long = time / (1000 * 60) % 60
        val hours: Long = time / (1000 * 60 * 60) % 24
        val daysTxt: Long = time / (1000 * 60 * 60 * 24)
        timerLabel.text = AppUtils.formatDuration(activity, daysTxt, hours, minutes, seconds)

        // Reads timerLabel.text back after it was set above, so the message always holds the
        // freshly formatted time.
        val sj1 =
            activity.resources.getString(R.string.STREAM_STARTS_IN) + " \n" + timerLabel.text + "\n" + activity.resources.getString(
                R.string.WAITING_FOR_HOST_TO_START_STREAMING
            )
        streamStartsInLabel.text = sj1
    }
}
