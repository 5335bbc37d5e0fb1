/*
 * Reacts to a player status callback. An empty status, when the activity says a waiting state is
 * due, switches the player area to its waiting layout and hides the stream, controls and live
 * indicator. Any other case reloads the player.
 */
package app.session3

import android.view.View
import app.callbacks.MuxErrorCallback
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionStatusListener(val activity: SessionDetailActivity) : MuxErrorCallback {
    override fun onError(status: String) {
        if (status.isEmpty() && activity.shouldShowWaitingState()) {
            activity.binding.footerSection.playerContainer.visibility = View.VISIBLE
            activity.binding.footerSection.streamView.visibility = View.GONE
            activity.binding.footerSection.webPlayerLayout.visibility = View.GONE
            activity.binding.footerSection.playerControls.visibility = View.GONE
            activity.binding.footerSection.liveIndicator.visibility = View.GONE
            activity.binding.footerSection.waitingLayout.visibility = View.VISIBLE
            activity.binding.footerSection.waitingMessage.visibility = View.VISIBLE
            activity.binding.footerSection.fullscreenButton.visibility = View.GONE
            activity.binding.footerSection.settingsButton.visibility = View.GONE
            activity.binding.footerSection.recordedPlayerLayout.visibility = View.GONE
            // Records the waiting state, so SessionCountdownTimer's onFinish knows to hide it.
            activity.isWaitingStateShown = true
        } else {
            activity.reloadPlayer()
        }
    }

}
