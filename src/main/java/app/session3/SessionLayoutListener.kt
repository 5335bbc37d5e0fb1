/*
 * Runs once after the player container is laid out. It removes itself from the view tree observer
 * and saves the container's height as portraitPlayerHeight when in portrait. It then sets the
 * layout height to 0.
 */
package app.session3

import android.content.res.Configuration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionLayoutListener(val activity: SessionDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first means a later layout pass, after the collapse, cannot
        // overwrite the saved height.
        activity.binding.footerSection.playerContainer.viewTreeObserver?.let { observer ->
            observer.removeOnGlobalLayoutListener(this)
        }

        val height = activity.binding.footerSection.playerContainer.height

        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.portraitPlayerHeight = height
        }

        val lp: ViewGroup.LayoutParams = activity.binding.footerSection.playerContainer.layoutParams
        // Collapse the container once its height has been recorded.
        lp.height = 0
    }
}
