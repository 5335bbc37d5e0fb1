/*
 * Keeps one single-thread scheduler that runs ActionRunnable.DISMISS once after
 * EventTrackingHelper's interval. scheduleTask first cancels the pending run, without interrupting
 * one already started, and then queues a new one, so each call restarts the countdown.
 */
package tracking

import app.onboarding.ActionRunnable
import com.torritra.utils.eventtracking.EventTrackingHelper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

object TrackingScheduler {
    val executor = Executors.newSingleThreadScheduledExecutor()
    var pendingTask: ScheduledFuture<*>? = null
    val task: Runnable = ActionRunnable.DISMISS
    @JvmField var expiryListener: ExpiryListener? = null

    fun cancelPending() {
        if (pendingTask != null) {
            pendingTask!!.cancel(false)
        }
    }

    fun scheduleTask() {
        cancelPending()
        pendingTask = executor.schedule(task,
                EventTrackingHelper.intervalMinutes.toLong(),
                EventTrackingHelper.intervalUnit)
    }

    interface ExpiryListener {
        fun onExpired()
    }
}
