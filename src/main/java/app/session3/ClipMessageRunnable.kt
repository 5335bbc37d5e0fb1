package app.session3

import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Runs on the UI thread when the next-live-clip answer has no clip (kind 3) or cannot be read
 * (kind 4): the player, its loading view and overlay go and the message layout shows, as
 * SessionViewUpdater does for the Volley callback.
 */
class ClipMessageRunnable(private val activity: SessionDetailActivity, private val kind: Int) : Runnable {
    override fun run() {
        SessionViewUpdater(activity, if (kind == 3) 1 else 2).run()
    }
}
